package planetary.shield;
import android.content.Context;
import android.util.Log;
import java.io.OutputStreamWriter;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {
    public Vector2 TamanoCamara;
    IFont facegrande;
    private Scene mMainScene;
    private Vector2 Cero = new Vector2(0.0F, 0.0F);
    TextOptions Left;

    boolean Gal, Esp, Ing;

    private boolean Pausa;
    boolean PausaActivada;
    public int _fase;
    private Tiempo TiempoAxouxere, TiempoLogotipo, TiempoEspera, TiempoTierra;

    sprite fondo, Filtro;

    Text[] lineaIdiomas, lineaPortada, lineaPausa;
    spriteAnimado[] MenuPortada, Meteoritos, MeteoritosRapidos, Estelas, MenuIdiomas, MenuPausa;
    spriteAnimado logotipo, tierra, TierraExplota, MisilExplota;

    Text TextoPausa;

    boolean AnimaLogotipoActivo;
    int BotonPulsado;
    int BotonNormal;
    String Salir;
    boolean SonidoActivado;
    String sonido;
    int AnimaTierra;
    int AnimaTierraTotal;
    int TopMarcador;



    void Salir()
    {
        try {
            // The best score and the sound setting go to private files before the activity
            // finishes. A failed write is only logged, and the exit still goes ahead.
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("puntosplanetary.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(String.valueOf(TopMarcador));
            outputStreamWriter.close();

            outputStreamWriter = new OutputStreamWriter(openFileOutput("sonido.txt", Context.MODE_PRIVATE));
            // Sound is stored as the text "1" or "0".
            if (SonidoActivado) sonido="1";
            else sonido="0";
            outputStreamWriter.write(sonido);
            outputStreamWriter.close();
        }
        catch (Exception e) {
            Log.e("Ficheros", "Error al escribir fichero a memoria interna");
        }

        // Sounds are unloaded before finish() in every case, even when saving failed.
        DescargarSonidos();
        finish();

    }

    public void Pausa()
    {
        // This works as a toggle. The first call shows the overlay and the pause menu. The second
        // call hides them and also clears Pausa, while the first call leaves Pausa as it was.
        if (!PausaActivada)
        {
            PausaActivada=true;
            Filtro.setvisible(true);
            MenuPausa[0].setvisible(true);
            MenuPausa[1].setvisible(true);
            TextoPausa.setVisible(true);
            lineaPausa[0].setVisible(true);
            lineaPausa[1].setVisible(true);
            lineaPausa[2].setVisible(true);
            lineaPausa[3].setVisible(true);
        }
        else
        {
            Pausa=false;
            PausaActivada=false;
            Filtro.setvisible(false);
            MenuPausa[0].setvisible(false);
            MenuPausa[1].setvisible(false);
            TextoPausa.setVisible(false);
            lineaPausa[0].setVisible(false);
            lineaPausa[1].setVisible(false);
            lineaPausa[2].setVisible(false);
            lineaPausa[3].setVisible(false);
        }
    }

    void axouxere_Init()
    {
        Vector2 VPos,VTam;


        CargaSonidos();

        VTam=new Vector2(299,84);
        // Cero is handed over as the position. CambiarPosicionInicial sets the real position once
        // the width is known, so the logo can be centred.
        VPos=Cero;
        logotipo=CrearSpriteAnimado("gaxouxeremini.png",VPos,VTam,1,1);
        logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-logotipo.width/2,TamanoCamara.Y*0.45f));
        // The negative Y speed moves the logo upward.
        logotipo.setVelocidad(0, -0.2f);

        mMainScene.attachChild(logotipo);
        // TiempoAxouxere is enabled right away. It is cleared to null in axouxere_Fin.
        TiempoAxouxere=new Tiempo(1);
        TiempoAxouxere.Enabled=true;

        EjecutarSonidos("MusicaAxouxere");

        // Phase 1 is the intro logo.
        _fase=1;
    }

    void axouxere_Fin()
    {
        // Everything is detached from the scene, which is why the next screen has to attach its
        // children again.
        mMainScene.detachChildren();
        logotipo=null;
        TiempoAxouxere=null;
    }

    void Portada_Init()
    {
        Vector2 VPos, VTam;


        // The shared sprites are built only the first time, so returning to the cover reuses them
        // instead of loading their textures again.
        if (TierraExplota==null)
        {
            VTam = new Vector2(2000, 333);
            VPos = Cero;
            TierraExplota = CrearSpriteAnimado("ggameover.png", VPos, VTam, 10, 1);
            TierraExplota.setScale(2.41f);
            TierraExplota.setScaleCenter(0, 0);
            // The stored width and height are taken from the scaled size, because positioning code
            // reads these fields rather than the sprite's own scaled size.
            TierraExplota.width = TierraExplota.getWidthScaled();
            TierraExplota.height = TierraExplota.getHeightScaled();
            TierraExplota.Tipo = 15;

        }
        if (MisilExplota==null)
        {
            VTam = new Vector2(2000, 456);
            VPos = new Vector2(-150, TamanoCamara.Y);
            MisilExplota = CrearSpriteAnimado("gmisilexplosion.png", VPos, VTam, 9, 2);
            MisilExplota.setScale(2f);
            MisilExplota.setScaleCenter(0, 0);
            MisilExplota.width = MisilExplota.getWidthScaled();
            MisilExplota.height = MisilExplota.getHeightScaled();
        }

        if (Filtro==null)
        {
            VTam = new Vector2(480, 800);
            VPos = Cero;

            Filtro = CrearSprite("gfiltro.png", VPos, VTam);
        }

        VTam = new Vector2(1440, 118);
        VPos = Cero;
        if (logotipo == null) {
            logotipo = CrearSpriteAnimado("glogoanima.png", VPos, VTam, 4, 1);
            logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - logotipo.width / 2, logotipo.height * 0.9f));
        }
        // The logo is attached on every visit, because axouxere_Fin detaches every child of the
        // scene.
        mMainScene.attachChild(logotipo);

        if (tierra==null)
        {
            VTam=new Vector2(1995,88);
            VPos=Cero;
            tierra=CrearSpriteAnimado("gtierra.png",VPos,VTam,7,1);
            tierra.setScale(1.7f);
            tierra.width=tierra.getWidthScaled();
            tierra.height=tierra.getHeightScaled();
            tierra.setScaleCenter(0,0);
            tierra.CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - tierra.width/2, TamanoCamara.Y - tierra.height * 0.90f));
            tierra.setVelocidad(0,0.35f);

            // Unlike the logo and the menu, the earth is attached only when it is first created.
            mMainScene.attachChild(tierra);

        }

        if (MenuPortada==null)
        {
            MenuPortada=new spriteAnimado[1];
            VTam=new Vector2(800,187);
            VPos=Cero;
            MenuPortada[0]=CrearSpriteAnimado("gmenuportada.png",VPos,VTam,2,1);
            // This row is placed below the logo, so the logo has to be created first.
            MenuPortada[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - MenuPortada[0].width/2,
                                                             logotipo.posicion.Y + logotipo.height + MenuPortada[0].height*0.60f));
        }
        mMainScene.attachChild(MenuPortada[0]);

        // Castellano is the default when neither Gal nor Ing is set. Galician reuses the middle
        // word "PARA", so only the first and third words change.
        String Primera="PULSA",Segunda="PARA",Tercera="COMENZAR";
        if (Gal) {
            Primera = "PREMA";
            Tercera = "COMEZAR";
        }
        else if (Ing)
        {
            Primera = "PRESS";
            Segunda = "TO";
            Tercera = "START";
        }

        // Rows sit at 22%, 42% and 62% of the button height, so each label follows the button if
        // the art is scaled. For example, with a height of 187 the offsets are about 41, 79 and
        // 116.
        float tamano=MenuPortada[0].height;

        lineaPortada=new Text[6];
        lineaPortada[0]=CrearTexto(Primera,facegrande,Cero,Left);
        lineaPortada[0].setColor(0.75f, 0.75f, 0.75f, 1.0f);


        // Each label is centred on the button, then drawn twice: the grey copy sits 1 px right and
        // down, and the black copy at the original spot is added after it. Since children are
        // drawn in attach order, the black text lands on top of a grey offset, which reads as a
        // shadow.
        Vector2 TextoPos = new Vector2(MenuPortada[0].posicion.X + MenuPortada[0].width / 2+1- lineaPortada[0].getWidthScaled() / 2, MenuPortada[0].posicion.Y + tamano*0.22f+1);
        lineaPortada[0].setPosition(TextoPos.X, TextoPos.Y);


        // The black copy goes back by 1 px on both axes, so it sits exactly where the centring
        // formula puts it without the +1.
        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaPortada[1] = CrearTexto(Primera, facegrande, TextoPos, Left);
        lineaPortada[1].setColor(0.0f, 0.0f, 0.0f, 1.0f);

        lineaPortada[2] = CrearTexto(Segunda, facegrande, Cero, Left);

        lineaPortada[2].setColor(0.75f, 0.75f, 0.75f, 1.0f);

        TextoPos = new Vector2(MenuPortada[0].posicion.X + MenuPortada[0].width / 2+1- lineaPortada[2].getWidthScaled() / 2, MenuPortada[0].posicion.Y + tamano*0.42f+1);
        lineaPortada[2].setPosition(TextoPos.X, TextoPos.Y);
        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaPortada[3] = CrearTexto(Segunda, facegrande, TextoPos, Left);
        lineaPortada[3].setColor(0.0f, 0.0f, 0.0f, 1.0f);


        lineaPortada[4] = CrearTexto(Tercera, facegrande, Cero, Left);

        lineaPortada[4].setColor(0.75f, 0.75f, 0.75f, 1.0f);

        TextoPos = new Vector2(MenuPortada[0].posicion.X + MenuPortada[0].width / 2+1 - lineaPortada[4].getWidthScaled() / 2, MenuPortada[0].posicion.Y + tamano * 0.62f+1);
        lineaPortada[4].setPosition(TextoPos.X, TextoPos.Y);
        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaPortada[5] = CrearTexto(Tercera, facegrande, TextoPos, Left);
        lineaPortada[5].setColor(0.0f, 0.0f, 0.0f, 1.0f);


        for (int k=0;k<lineaPortada.length;k++)
        {
            mMainScene.attachChild(lineaPortada[k]);
        }

        // These timers are left enabled here; the portada logic reads them once the phase number
        // is 5.
        TiempoLogotipo=new Tiempo(17);
        TiempoLogotipo.Enabled=true;

        TiempoTierra=new Tiempo(5);
        TiempoTierra.Enabled=true;

        AnimaLogotipoActivo=false;
        AnimaTierra=1;
        AnimaTierraTotal=60;

        EjecutarSonidos("MusicaPortada");

        // Phase 5 marks the cover screen. The touch and update code branch on this value.
        _fase=5;

    }


    void Portada_Touch(Vector2 toque)
    {
        // The button shows its pressed frame straight away. TiempoEspera delays the screen change
        // that follows.
        MenuPortada[0].cargarImagen(BotonPulsado);
        TiempoEspera.Enabled=true;
        EjecutarSonidos("Boton");
    }

    void Portada_Fin()
    {
        int k;
        for (k=0;k<lineaPortada.length;k++)
        {
            mMainScene.detachChild(lineaPortada[k]);
        }

        for (k=0;k<MenuPortada.length;k++)
        {
            mMainScene.detachChild(MenuPortada[k]);
            // The button is reset to its normal frame, so it looks unpressed the next time the
            // cover is built.
            MenuPortada[k].cargarImagen(BotonNormal);
        }
    }

    public void seleccionIdiomasInit() {
        Vector2 VPos, VTam;
        mMainScene.setBackground(new Background(0, 0, 0));
        VTam = new Vector2(480, 800);
        VPos = Cero;
        fondo = CrearSprite("gfondo.png", VPos, VTam);
        mMainScene.attachChild(fondo);

        MenuIdiomas=new spriteAnimado[3];
        VTam=new Vector2(800,187);
        MenuIdiomas[0]=CrearSpriteAnimado("ggallego.png",VPos,VTam,2,1);
        MenuIdiomas[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - MenuIdiomas[0].width/2,TamanoCamara.Y*0.15f));

        MenuIdiomas[1]=CrearSpriteAnimado("gcastellano.png",VPos,VTam,2,1);
        MenuIdiomas[1].CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - MenuIdiomas[1].width / 2, TamanoCamara.Y * 0.45f));

        MenuIdiomas[2]=CrearSpriteAnimado("gingles.png",VPos,VTam,2,1);
        MenuIdiomas[2].CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - MenuIdiomas[2].width / 2, TamanoCamara.Y * 0.75f));

        for (int k=0;k<MenuIdiomas.length;k++)
        {
            mMainScene.attachChild(MenuIdiomas[k]);
        }

        lineaIdiomas=new Text[6];
        lineaIdiomas[0]=CrearTexto("GALEGO",facegrande,Cero,Left);
        lineaIdiomas[0].setColor(0.75f, 0.75f, 0.75f, 1.0f);
        Vector2 TextoPos = new Vector2(MenuIdiomas[0].posicion.X + MenuIdiomas[0].width / 2+1 - lineaIdiomas[0].getWidthScaled() / 2, MenuIdiomas[0].posicion.Y + MenuIdiomas[0].height*0.55f+1);
        lineaIdiomas[0].setPosition(TextoPos.X, TextoPos.Y);
        // Only the grey GALEGO copy is hidden, so that entry shows just its black text, with no
        // shadow.
        lineaIdiomas[0].setVisible(false);

        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaIdiomas[1] = CrearTexto("GALEGO", facegrande, TextoPos, Left);
        lineaIdiomas[1].setColor(0.0f, 0.0f, 0.0f, 1.0f);


        lineaIdiomas[2]=CrearTexto("CASTELLANO",facegrande,Cero,Left);
        lineaIdiomas[2].setColor(0.75f, 0.75f, 0.75f, 1.0f);
        TextoPos = new Vector2(MenuIdiomas[1].posicion.X + MenuIdiomas[1].width / 2+1 - lineaIdiomas[2].getWidthScaled() / 2, MenuIdiomas[1].posicion.Y + MenuIdiomas[1].height*0.55f+1);
        lineaIdiomas[2].setPosition(TextoPos.X, TextoPos.Y);

        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaIdiomas[3] = CrearTexto("CASTELLANO", facegrande, TextoPos, Left);
        lineaIdiomas[3].setColor(0.0f, 0.0f, 0.0f, 1.0f);

        lineaIdiomas[4]=CrearTexto("ENGLISH",facegrande,Cero,Left);
        lineaIdiomas[4].setColor(0.75f, 0.75f, 0.75f, 1.0f);
        TextoPos = new Vector2(MenuIdiomas[2].posicion.X + MenuIdiomas[2].width / 2+1 - lineaIdiomas[4].getWidthScaled() / 2, MenuIdiomas[2].posicion.Y + MenuIdiomas[2].height*0.55f+1);
        lineaIdiomas[4].setPosition(TextoPos.X, TextoPos.Y);

        TextoPos = new Vector2(TextoPos.X - 1, TextoPos.Y - 1);
        lineaIdiomas[5] = CrearTexto("ENGLISH", facegrande, TextoPos, Left);
        lineaIdiomas[5].setColor(0.0f, 0.0f, 0.0f, 1.0f);

        for (int k=0;k<lineaIdiomas.length;k++)
        {
            mMainScene.attachChild(lineaIdiomas[k]);
        }

        // These three arrays keep the same length, so index k links a meteor, its fast version and
        // its trail. They start off screen at (-150, -150).
        Meteoritos=new spriteAnimado[12];
        MeteoritosRapidos=new spriteAnimado[Meteoritos.length];
        Estelas=new spriteAnimado[MeteoritosRapidos.length];

        for (int k=0;k<Meteoritos.length;k++)
        {
            VTam = new Vector2(900, 300);
            Meteoritos[k]=CrearSpriteAnimado("gmeteorito.png",new Vector2(-150,-150),VTam,9,3);

            VTam = new Vector2(630, 210);
            MeteoritosRapidos[k]=CrearSpriteAnimado("gmeteorito2.png",new Vector2(-150,-150),VTam,9,3);
            VTam=new Vector2(540,322);
            Estelas[k]=CrearSpriteAnimado("gestelaabajo.png",new Vector2(-150,-150),VTam,6,2);
        }
        // Phase 3 is language selection.
        _fase=3;

    }

    public void seleccionIdiomas_Touch(Vector2 toque)
    {
        // Touches are ignored while TiempoEspera runs, so a second tap can't pick another language
        // during the delay.
        if (!TiempoEspera.Enabled) {

            Vector2 Puntero=new Vector2(toque.X,toque.Y);
            Vector2 MenuPtoIni=new Vector2(MenuIdiomas[0].posicion.X,MenuIdiomas[0].posicion.Y);
            // The hit box runs from the button's left edge to the right side of the camera. The
            // bounds are strict, so a touch exactly on an edge does not count.
            Vector2 MenuPtoFin=new Vector2(TamanoCamara.X,MenuPtoIni.Y+MenuIdiomas[0].height);
            boolean SeleccionGal =Puntero.X>MenuPtoIni.X && Puntero.X<MenuPtoFin.X
                && Puntero.Y>MenuPtoIni.Y && Puntero.Y<MenuPtoFin.Y;

            MenuPtoIni=new Vector2(MenuIdiomas[1].posicion.X,MenuIdiomas[1].posicion.Y);
            MenuPtoFin=new Vector2(TamanoCamara.X,MenuPtoIni.Y+MenuIdiomas[1].height);
            boolean SeleccionEsp = Puntero.X > MenuPtoIni.X && Puntero.X < MenuPtoFin.X
                    && Puntero.Y > MenuPtoIni.Y && Puntero.Y < MenuPtoFin.Y;

            MenuPtoIni=new Vector2(MenuIdiomas[2].posicion.X,MenuIdiomas[2].posicion.Y);
            MenuPtoFin=new Vector2(TamanoCamara.X,MenuPtoIni.Y+MenuIdiomas[2].height);
            boolean SeleccionIng = Puntero.X > MenuPtoIni.X && Puntero.X < MenuPtoFin.X
                    && Puntero.Y > MenuPtoIni.Y && Puntero.Y < MenuPtoFin.Y;
            // If the boxes overlapped, the earlier entry would win. The language flags are only
            // ever set here, never cleared.
            if (SeleccionGal)
            {
                Gal=true;
                TiempoEspera.Enabled=true;
                MenuIdiomas[0].cargarImagen(BotonPulsado);
            }
            else if (SeleccionEsp)
            {
                Esp=true;
                TiempoEspera.Enabled=true;
                MenuIdiomas[1].cargarImagen(BotonPulsado);
            }
            else if (SeleccionIng)
            {
                Ing=true;
                TiempoEspera.Enabled=true;
                MenuIdiomas[2].cargarImagen(BotonPulsado);
            }
            // The click sound plays only when a button was actually hit, because the timer is
            // enabled only in that case.
            if (TiempoEspera.Enabled) EjecutarSonidos("Boton");

        }
    }

    void seleccionIdiomas_Fin()
    {
        for (int k=0;k<lineaIdiomas.length;k++)
        {
            mMainScene.detachChild(lineaIdiomas[k]);
        }

        for (int k=0;k<MenuIdiomas.length;k++)
        {
            mMainScene.detachChild(MenuIdiomas[k]);
        }

        // The arrays are set to null, so a later touch for this screen would fail. The meteor
        // arrays are kept.
        lineaIdiomas=null;
        MenuIdiomas=null;

    }

}
