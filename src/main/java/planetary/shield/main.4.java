package planetary.shield;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {

    float LineWidthTotal;
    spriteAnimado[] pelota;
    spriteAnimado[] Meteoritos;
    spriteAnimado[] MeteoritosRapidos;
    spriteAnimado[] Estelas;

    spriteAnimado[] MenuPausa;

    spriteAnimado Invencible;
    spriteAnimado VidaExtra;


    Text[] lineaPausa;

    Text[] TextoPuntos;
    Text[] TextoPuntosGris;

    Text TextoMarcador;
    Text TextoMarcadorGris;

    Text TextoPorcentajeVida;
    Text TextoPausa;

    spriteAnimado tierra;
    spriteAnimado satelite1;
    spriteAnimado satelite2;

    Line Linea1;
    Line Linea2;

    Text TextoGameOver;
    Text TextoTop;
    Text TextoPuntuacion;

    Text TextoGameOverGris;
    Text TextoTopGris;
    Text TextoPuntuacionGris;

    spriteAnimado Misil;
    spriteAnimado MisilExplota;
    spriteAnimado TierraExplota;

    spriteAnimado NubeCosmica01;
    spriteAnimado PolvoCosmico;

    public Vector2 TamanoCamara;
    boolean GameOver;
    boolean PausaActivada;

    float LineWidth;

    boolean Ing;
    boolean Gal;

    public Vector2 PuntoEnergia;
    public Vector2 PuntoEnergiaOriginal;

    sprite Filtro;
    sprite Vida;

    TextOptions Left;

    IFont faceextragrande;
    IFont facegrande;
    IFont facemediano;

    boolean NewRecord;

    boolean NuevaBola;
    boolean NuevoMeteorito;

    boolean MisilLanzado;

    int MeteoritosDestruidos;
    int PorcentajeVida;

    int Puntos;

    int NumeroAsteroides;
    int NumeroMisiles;
    int NumeroNube;

    boolean Dificil;

    public int _fase;
    public int _Prefase;

    boolean _MusicaGameOver;

    boolean tirachinason;

    int MargenTiempo;
    private Tiempo TiempoMeteoritos;

    private Tiempo TiempoVidaExtra;
    private Tiempo TiempoMovVidaExtra;

    private Tiempo TiempoInvencible;
    private Tiempo TiempoInvencibleActivo;
    private Tiempo TiempoMovInvencible;

    private Tiempo TiempoVibracion;
    private Tiempo VibracionDuracion;

    private Vector2 Cero = new Vector2(0f, 0f);

    private Scene mMainScene;


    /**
     * This prepares a round. Sprites and texts that already exist are reused rather than created
     * again, but their state and timers are reset and everything is attached to the scene again.
     * Meteoritos, MeteoritosRapidos, Estelas, MisilExplota, TierraExplota and Filtro must already
     * exist, and the last three arrays must be at least as long as Meteoritos.
     */
    public void juegoInit()
    {
        GameOver = false;
        PausaActivada = false;
        _MusicaGameOver = false;
        NewRecord=false;

        //Asteroides Bola
        NuevaBola=true;

        //Asteroides Meteoritos
        NuevoMeteorito=true;

        //Puntuacion
        Puntos = 0;
        // Hard mode starts the asteroid count at 201 rather than 0, so the missile count derived
        // from it below starts high as well.
        NumeroAsteroides = 0;
        if (Dificil) NumeroAsteroides = 201;
        // Integer division gives one missile per 20 asteroids: 201/20 = 10 in hard mode, 0/20 = 0
        // otherwise.
        NumeroMisiles = NumeroAsteroides/20;
        MisilLanzado =false;
        NumeroNube = 1;
        PorcentajeVida = 100;
        MeteoritosDestruidos = 0;

        //Tierra
        tierra.Tipo=7;
        tierra.TiempoAnimacionTotal=14;
        tierra.AnimacionTotal=3;
        Vector2 PolvoCosmicoTamano = new Vector2(800, 229);
        // These sprites are created lazily and kept between rounds, and only their motion is
        // reset.
        if (PolvoCosmico == null)
        {
            PolvoCosmico = CrearSpriteAnimado("gpolvocosmico.png", new Vector2(TamanoCamara.X, TamanoCamara.Y* 0.1f),PolvoCosmicoTamano,4,1);
        }
        PolvoCosmico.setVelocidad(-0.25f, 0);
        mMainScene.attachChild(PolvoCosmico);


        Vector2 NubeCosmicaTamano = new Vector2(460, 492);
        if (NubeCosmica01 == null)
        {
            NubeCosmica01 = CrearSpriteAnimado("gnieblaazul.png", Cero ,NubeCosmicaTamano,1,4);
        }
        NubeCosmica01.setVelocidad(-0.5f, 0);
        // The starting position is set off the right edge of the camera, then the current position
        // is moved to X=0, so the cloud begins on screen and drifts left.
        NubeCosmica01.CambiarPosicionInicial(new Vector2(TamanoCamara.X, NubeCosmica01.height*0.3f));
        NubeCosmica01.CambiarPosicion(new Vector2(0 ,NubeCosmica01.posicion.Y));
        mMainScene.attachChild(NubeCosmica01);


        // A single index walks all three arrays, so MeteoritosRapidos and Estelas must have at
        // least Meteoritos.length entries.
        for (int i = 0; i < Meteoritos.length; i++)
        {
            Meteoritos[i].PosicionInicial();
            Meteoritos[i].setvisible(false);
            Meteoritos[i].Tipo=1;
            Meteoritos[i].TiempoAnimacionTotal=5;
            Meteoritos[i].AnimacionTotal=17;
            Meteoritos[i].AnimacionExplosion = 9;

            MeteoritosRapidos[i].PosicionInicial();
            MeteoritosRapidos[i].setvisible(false);
            MeteoritosRapidos[i].Tipo=4;
            MeteoritosRapidos[i].TiempoAnimacionTotal=5;
            MeteoritosRapidos[i].AnimacionTotal=17;
            MeteoritosRapidos[i].AnimacionExplosion = 9;

            Estelas[i].setVelocidad(0,2f);
            Estelas[i].TiempoAnimacionTotal = 3;
            Estelas[i].AnimacionTotal = 11;
            Estelas[i].Tipo=3;
            mMainScene.attachChild(Meteoritos[i]);
            mMainScene.attachChild(MeteoritosRapidos[i]);
            mMainScene.attachChild(Estelas[i]);
        }


        //Conectamos Misil al Juego
        Vector2 MisilTamano = new Vector2(1024,130);
        if (Misil == null) Misil = CrearSpriteAnimado("gmisil.png", new Vector2(-150,TamanoCamara.Y), MisilTamano,4,1);
        Misil.setVelocidad(0,-2f);
        Misil.Tipo = 12; //Tipos de Sprites:: 1:Meteorito 2:Bola 3:Estela 4:Meteorito rapido
        // The start position is set after the velocity, matching the order used for the other
        // sprites.
        Misil.PosicionInicial();
        mMainScene.attachChild(Misil);

        MisilExplota.setvisible(false);
        MisilExplota.Tipo=14;
        MisilExplota.TiempoAnimacionTotal=7;
        mMainScene.attachChild(MisilExplota);

        //Conectamos Satelite al Juego
        Vector2 SateliteTamano = new Vector2(855,161);
        if (satelite1 == null) satelite1 = CrearSpriteAnimado("gsatellite.png", Cero,SateliteTamano,9,1);
        satelite1.CambiarPosicionInicial(new Vector2( satelite1.width*0.65f, TamanoCamara.Y - satelite1.height*1.4f));
        satelite1.Tipo=10;
        satelite1.TiempoAnimacionTotal=3;

        if (satelite2 == null) satelite2 = CrearSpriteAnimado("gsatellite.png", Cero,SateliteTamano,9,1);
        satelite2.CambiarPosicionInicial(new Vector2((TamanoCamara.X - satelite2.width*1.65f), TamanoCamara.Y - satelite2.height*1.4f));
        satelite2.setFlippedHorizontal(true);
        satelite2.Tipo=11;
        satelite2.TiempoAnimacionTotal=3;

        mMainScene.attachChild(satelite1);
        mMainScene.attachChild(satelite2);

        Vector2 VidaExtraTamano = new Vector2(738, 80);
        if (VidaExtra == null) VidaExtra = CrearSpriteAnimado("gvidaextra.png", new Vector2(-150,-150) ,VidaExtraTamano, 9, 1);
        VidaExtra.Tipo= 5;
        VidaExtra.TiempoAnimacionTotal=3;
        VidaExtra.AnimacionTotal=8;
        VidaExtra.PosicionInicial();
        VidaExtra.velocidad = new Vector2(0, 0);
        mMainScene.attachChild(VidaExtra);


        if (Invencible == null) Invencible = CrearSpriteAnimado("ginvencible.png", new Vector2(-150,-150) ,VidaExtraTamano, 9, 1);
        Invencible.Tipo= 6;
        Invencible.TiempoAnimacionTotal=3;
        Invencible.AnimacionTotal=8;
        Invencible.PosicionInicial();
        Invencible.velocidad = new Vector2(0, 0);
        mMainScene.attachChild(Invencible);

        //Puntuaciones
        TextoPuntos = new Text[(Meteoritos.length*2)];
        TextoPuntosGris = new Text[(Meteoritos.length*2)];

        for (int i = 0; i < TextoPuntos.length ; i++) {
            if(TextoPuntosGris[i]==null) TextoPuntosGris[i] = CrearTexto("", faceextragrande, Cero, Left);
            TextoPuntosGris[i].setColor(0.75f,0.75f,0.75f,1f);
            if(TextoPuntos[i]==null) TextoPuntos[i] = CrearTexto("", faceextragrande, Cero, Left);
            TextoPuntos[i].setColor(.0f,.45f,.85f,0.5f);

            mMainScene.attachChild(TextoPuntosGris[i]);
            mMainScene.attachChild(TextoPuntos[i]);
        }

        Vector2 VidaTamano = new Vector2(100,100);
        if(Vida==null) Vida = CrearSprite("gvida.png",new Vector2(5,5), VidaTamano);
        mMainScene.attachChild(Vida);

        if(TextoPorcentajeVida==null) TextoPorcentajeVida = CrearTexto(PorcentajeVida + "%", facemediano, Cero, Left);
        TextoPorcentajeVida.setText(PorcentajeVida + "%");

        // This centres the label horizontally on the life icon and places it halfway down the
        // icon. It has to run after setText, because the width depends on the current text.
        Vector2 TextoPorcentajeVidaPos = new Vector2(Vida.posicion.X + Vida.width/2 - (TextoPorcentajeVida.getWidthScaled()/2),Vida.posicion.Y + (Vida.height)*0.5f);
        TextoPorcentajeVida.setPosition(TextoPorcentajeVidaPos.X, TextoPorcentajeVidaPos.Y);
        TextoPorcentajeVida.setColor(0f,0f,0f,1f);
        mMainScene.attachChild(TextoPorcentajeVida);


        if(TextoMarcadorGris==null)TextoMarcadorGris = CrearTexto("" + Puntos, faceextragrande, Cero, Left);
        TextoMarcadorGris.setText("" + Puntos);
        Vector2 TextoMarcadorPos= new Vector2(Vida.posicion.X + Vida.width*1.2f, Vida.posicion.Y + Vida.height*0.05f);
        // The grey copy is offset by one pixel and attached first, so it is drawn behind the main
        // text and shows as a shadow.
        TextoMarcadorGris.setPosition((TextoMarcadorPos.X+1), (TextoMarcadorPos.Y+1));
        TextoMarcadorGris.setColor(0,0.65f,1,1);
        if (TextoMarcador==null) TextoMarcador = CrearTexto("" + Puntos, faceextragrande, TextoMarcadorPos, Left);
        TextoMarcador.setText("" + Puntos);
        mMainScene.attachChild(TextoMarcadorGris);
        mMainScene.attachChild(TextoMarcador);

        // The energy point sits halfway between satellite1's left edge and satellite2's right
        // edge, at the height where the beams leave the satellites. For example, with satellite1
        // at X=100 and satellite2 ending at X=700, it lands at X=400.
        PuntoEnergia = new Vector2(satelite1.posicion.X + ((satelite2.posicion.X+satelite2.width - satelite1.posicion.X)/2), satelite1.posicion.Y + (satelite1.height/2.025f));
        // This keeps a separate copy of the start position, so later moves of PuntoEnergia do not
        // change the reference point.
        PuntoEnergiaOriginal= new Vector2(PuntoEnergia.X, PuntoEnergia.Y);

        LineWidth = 1f;
        LineWidthTotal= 4.5f;

        VertexBufferObjectManager vbom = this.getVertexBufferObjectManager();

        // The beams are created only once. On a later call they keep their first endpoints, even
        // though PuntoEnergia is recomputed above.
        if(Linea1 == null)Linea1 = new Line(satelite1.posicion.X + satelite1.width, satelite1.posicion.Y + (satelite1.height / 2.025f), PuntoEnergia.X, PuntoEnergia.Y, LineWidth, vbom);
        if(Linea2==null)Linea2 = new Line(satelite2.posicion.X, satelite2.posicion.Y + (satelite2.height / 2.025f), PuntoEnergia.X, PuntoEnergia.Y, LineWidth, vbom);
        Linea1.setColor(0.05f,0.95f,1f,0.7f);
        Linea2.setColor(Linea1.getColor());
        mMainScene.attachChild(Linea1);
        mMainScene.attachChild(Linea2);

        ///TEXTURA BOLA
        Vector2 BolTamano = new Vector2(240, 80);
        // Hard mode uses fewer balls: 3 instead of 8. Since the array is rebuilt on every call,
        // each ball sprite is created again.
        if (Dificil)
        {
            pelota = new spriteAnimado[3];
        }
        else
        {
            pelota = new spriteAnimado[8];
        }
        for (int i = 0; i < pelota.length; i++) {
            if (pelota[i] == null) pelota[i] = CrearSpriteAnimado("gbola.png", new Vector2(-TamanoCamara.X,-TamanoCamara.Y), BolTamano, 6, 2);
            pelota[i].Tipo = 2;
            pelota[i].TiempoAnimacionTotal=3;
            pelota[i].AnimacionTotal=11;
            mMainScene.attachChild(pelota[i]);
        }


        mMainScene.attachChild(TierraExplota);
        TierraExplota.TiempoAnimacionTotal=6;
        TierraExplota.setvisible(false);

        if(TextoGameOverGris==null) TextoGameOverGris = CrearTexto("Game Over", faceextragrande, Cero, Left);
        // Each centred text is positioned from the width of the text created on the first call.
        Vector2 TextoGameOverPos= new Vector2((TamanoCamara.X / 2) - (TextoGameOverGris.getWidthScaled() / 2), TamanoCamara.Y * 0.2f);
        TextoGameOverGris.setPosition((TextoGameOverPos.X+1), (TextoGameOverPos.Y+1));
        if(TextoGameOver==null) TextoGameOver = CrearTexto("Game Over", faceextragrande, TextoGameOverPos, Left);
        TextoGameOverGris.setVisible(false);
        TextoGameOver.setVisible(false);

        TextoGameOverGris.setColor(1, 0, 0, 1);
        mMainScene.attachChild(TextoGameOverGris);
        mMainScene.attachChild(TextoGameOver);

        String HighScore;
        if(Ing) HighScore = "SCORE";
        else HighScore="PUNTUACIÓN";
        // NewRecord was set to false at the top of this method, so this branch does not run here.
        // When English is selected it takes priority over Galician.
        if(NewRecord)
        {
            if(Gal) HighScore="NOVO RECORD";
            else HighScore="NUEVO RECORD";
            if(Ing) HighScore="NEW RECORD";
        }

        // The heading is created only once, so on a later call a changed language or record flag
        // does not update its text.
        if(TextoTopGris==null)TextoTopGris = CrearTexto(HighScore, faceextragrande, Cero, Left);
        Vector2 TextoTopPos = new Vector2((TamanoCamara.X / 2) - (TextoTopGris.getWidthScaled() / 2), (TamanoCamara.Y * 0.6f));
        TextoTopGris.setPosition((TextoTopPos.X+1), (TextoTopPos.Y+1));
        if(TextoTop==null)TextoTop = CrearTexto(HighScore, faceextragrande, TextoTopPos, Left);
        TextoTopGris.setVisible(false);
        TextoTop.setVisible(false);

        TextoTopGris.setColor(1, 0, 0, 1);
        mMainScene.attachChild(TextoTopGris);
        mMainScene.attachChild(TextoTop);

        if(TextoPuntuacionGris == null)TextoPuntuacionGris = CrearTexto("" + Puntos, faceextragrande, Cero, Left);
        Vector2 TextoPuntuacionPos= new Vector2((TamanoCamara.X / 2) - (TextoPuntuacionGris.getWidthScaled() / 2), (TamanoCamara.Y * 0.7f));
        TextoPuntuacionGris.setPosition((TextoPuntuacionPos.X+1), (TextoPuntuacionPos.Y+1));

        TextoPuntuacionGris.setColor(0,0.65f,1,1);
        if(TextoPuntuacion==null)TextoPuntuacion = CrearTexto("" + Puntos, faceextragrande, TextoPuntuacionPos, Left);
        TextoPuntuacionGris.setVisible(false);
        TextoPuntuacion.setVisible(false);

        mMainScene.attachChild(TextoPuntuacionGris);
        mMainScene.attachChild(TextoPuntuacion);

        mMainScene.attachChild(Filtro);
        Filtro.setvisible(false);


        Vector2 MenuTamano = new Vector2(800,187);
        if(MenuPausa==null)
        {
            MenuPausa = new spriteAnimado[2];
            MenuPausa[0] = CrearSpriteAnimado("gmenuportada.png", Cero, MenuTamano,2,1);
            MenuPausa[0].CambiarPosicionInicial(new Vector2(((TamanoCamara.X / 2) - MenuPausa[0].width / 2), (TamanoCamara.Y / 2) - (MenuPausa[0].height * 0.5f)));

            MenuPausa[1] = CrearSpriteAnimado("gmenuportada.png", Cero,MenuTamano,2,1);
            // Both menu entries are centred using the width of entry 0, which is fine because they
            // share the same texture and size. Entry 1 sits one half-height below the centre line
            // and entry 0 one half-height above it.
            MenuPausa[1].CambiarPosicionInicial(new Vector2(((TamanoCamara.X / 2) - MenuPausa[0].width / 2), (TamanoCamara.Y / 2) + (MenuPausa[1].height * 0.5f)));
        }

        MenuPausa[0].setvisible(false);
        MenuPausa[1].setvisible(false);
        mMainScene.attachChild(MenuPausa[0]);
        mMainScene.attachChild(MenuPausa[1]);

        String PausaString = "Pausa";
        if (Ing) {
            PausaString = "Pause";
        }

        if (TextoPausa == null) TextoPausa = CrearTexto(PausaString, faceextragrande, Cero, Left);
        // The pause title is placed at 70% of the first menu entry's Y, so it appears above the
        // menu.
        Vector2 TextoPausaPos= new Vector2((TamanoCamara.X / 2) - (TextoPausa.getWidthScaled() / 2), (MenuPausa[0].posicion.Y*0.7f));
        TextoPausa.setPosition((TextoPausaPos.X), (TextoPausaPos.Y));
        TextoPausa.setVisible(false);
        TextoPausa.setColor(0f,0f,0f,1f);
        mMainScene.attachChild(TextoPausa);

        // The pause labels are built only once, so their language is fixed on the first call. Even
        // entries are grey shadows offset by one pixel, and odd entries are the black text drawn
        // on top.
        if(lineaPausa==null)
        {
            String PausaString2 = "Continuar";
            String PausaString3 = "Salir";
            if(Gal) PausaString3="Sair";
            if (Ing)
            {
                PausaString2 = "Resume";
                PausaString3 = "Exit";
            }
            lineaPausa = new Text[4];
            lineaPausa[0] = CrearTexto(PausaString2, facegrande, Cero, Left);
            Vector2 lineaPausaPos= new Vector2((MenuPausa[0].posicion.X + MenuPausa[0].width/2) - (lineaPausa[0].getWidthScaled() / 2), MenuPausa[0].posicion.Y+(MenuPausa[0].height*0.4f));
            lineaPausa[0].setPosition(lineaPausaPos.X+1, lineaPausaPos.Y+1);
            lineaPausa[1] = CrearTexto(PausaString2, facegrande, lineaPausaPos, Left);
            lineaPausa[0].setColor(0.75f,0.75f,0.75f,1f);
            lineaPausa[1].setColor(0f,0f,0f,1f);

            lineaPausa[2] = CrearTexto(PausaString3, facegrande, Cero, Left);
            Vector2 lineaPausaPos2= new Vector2((MenuPausa[1].posicion.X + MenuPausa[1].width/2) - (lineaPausa[2].getWidthScaled() / 2), MenuPausa[1].posicion.Y+(MenuPausa[1].height*0.4f));
            lineaPausa[2].setPosition(lineaPausaPos2.X+1, lineaPausaPos2.Y+1);
            lineaPausa[3] = CrearTexto(PausaString3, facegrande, lineaPausaPos2, Left);
            lineaPausa[2].setColor(0.75f,0.75f,0.75f,1f);
            lineaPausa[3].setColor(0f,0f,0f,1f);
        }

        for (int i = 0; i < lineaPausa.length; i++) {
            mMainScene.attachChild(lineaPausa[i]);
            lineaPausa[i].setVisible(false);
        }

        // Temporizadores
        tirachinason = false;

        // MargenTiempo must already hold the meteorite interval before this call.
        TiempoMeteoritos = new Tiempo(MargenTiempo);

        // Only the extra-life and invincibility timers start enabled. The movement and active
        // timers are created disabled.
        TiempoVidaExtra = new Tiempo(5345);
        TiempoVidaExtra.Enabled = true;
        TiempoMovVidaExtra = new Tiempo(100);

        TiempoInvencible = new Tiempo(4529);
        TiempoInvencible.Enabled = true;
        TiempoMovInvencible = new Tiempo(100);

        TiempoInvencibleActivo = new Tiempo(1000);

        TiempoVibracion = new Tiempo(1);
        VibracionDuracion = new Tiempo(25);

        //engade a musica
        EjecutarSonidos("MusicaFases");
        // Both phase fields start at the same value, so the phase does not register as changed on
        // the first update.
        _Prefase=19;
        _fase=19;
    }

}
