package planetary.shield;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {

	public Vector2 TamanoCamara; //virtual ancho y alto de la camara
	private Vector2 Cero=new Vector2(0,0);
	private Scene mMainScene;
	
	//FASES PANTALLA
	public int _fase;
	public int _Prefase;
	boolean AnimaLogotipoActivo;
	
	//MENU
	spriteAnimado logotipo;
	spriteAnimado[] MenuMenu;
	spriteAnimado[] Flechas;
	boolean Gal=false;
	boolean Ing=false;
	
	Text[] lineaMenu;
	IFont facegrande;

	int OpcionMenu;
	String Arcade;
		
	String ComoJugar1;
	
	String ComoJugar2;
	String Creditos;
	String OtrosJuegos1;
	String OtrosJuegos2;
	
	String SonidoText1;
	String SonidoText2;
	
	String Salir;
	String Top;
		
	String Logros1;
	String Logros2;
	
	TextOptions Left;
		
	boolean SonidoActivado;
	
	spriteAnimado[] MenuSeleccionDificultad;
	Text[] lineaSeleccionDificultad;
	boolean Dificil=false;
	
	
	private Tiempo TiempoLogotipo;
	private Tiempo TiempoEspera;
	private Tiempo TiempoSonido;
	
	int TopMarcador;
	
	//SONIDO
	Music MusicaPortada;
	
	//RECURSOS
	int BotonPulsado;
	int BotonNormal;
	int BotonSinSonido;
	int BotonSinPulsado;


	void menuInit(){

		setPublicidad(true);
		
		Vector2 medidas;

		// Sprites are created once and reused; later calls only reattach them, so menuInit can run
		// again after menu_Fin detaches them.
		if (logotipo==null){
			medidas=new Vector2(1440,118);
			logotipo=CrearSpriteAnimado("glogoanima.png",Cero,medidas,4,1);
			// Centred horizontally; the top edge sits 0.9 of the logo height below the screen top,
			// so the menu buttons below are placed relative to this position.
			logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-logotipo.width/2,logotipo.height*0.9f));
			mMainScene.attachChild(logotipo);
		}

		//medidas = dimension botones
		if (MenuMenu==null){
			medidas=new Vector2(800,187);
			// Six buttons shown two at a time as three pages: 0 and 1, 2 and 3, 4 and 5. Each page
			// reuses the positions of buttons 0 and 1, so only visibility tells the pages apart.
			MenuMenu=new spriteAnimado[6];
			MenuMenu[0]=CrearSpriteAnimado("gmenujugar.png",Cero,medidas,2,1);
			MenuMenu[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuMenu[0].width/2,logotipo.posicion.Y+logotipo.height));
			MenuMenu[1]=CrearSpriteAnimado("gmenucomojugar.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y+MenuMenu[0].height),medidas,2,1);
			MenuMenu[2]=CrearSpriteAnimado("gmenucreditos.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y),medidas,2,1);
			MenuMenu[3]=CrearSpriteAnimado("gmenuotrosjuegos.png",new Vector2(MenuMenu[1].posicion.X,MenuMenu[1].posicion.Y),medidas,2,1);
			MenuMenu[4]=CrearSpriteAnimado("gmenusalir.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y),medidas,2,1);
			Vector2 medidaSonido;
			// The sound button is twice as wide as the others because its sheet holds 4 frames of
			// 400 pixels against 2 frames for the rest.
			medidaSonido=new Vector2(1600,187);
			MenuMenu[5]=CrearSpriteAnimado("gmenusonido.png",new Vector2(MenuMenu[1].posicion.X,MenuMenu[1].posicion.Y),medidaSonido,4,1);
			MenuMenu[0].setvisible(true);
			MenuMenu[1].setvisible(true);
			MenuMenu[2].setvisible(false);
			MenuMenu[3].setvisible(false);
			MenuMenu[4].setvisible(false);
			MenuMenu[5].setvisible(false);
		}

		// Runs on every entry, not only on creation, so the sound button shows its muted frame
		// whenever sound is off.
		if (!SonidoActivado){
			MenuMenu[5].cargarImagen(BotonSinSonido);
		}

		for (int i=0;i<MenuMenu.length;i++){
			mMainScene.attachChild(MenuMenu[i]);
		}

		//FLECHAS DE MENU
		if (Flechas==null){
			medidas=new Vector2(100,102);
			Flechas=new spriteAnimado[2];
			Flechas[0]=CrearSpriteAnimado("gflechaizquierda.png",Cero,medidas,1,1);

			Flechas[1]=CrearSpriteAnimado("gflechaderecha.png",Cero,medidas,1,1);
		}
		
		// The arrows sit just below the second button row; the right arrow is placed using the
		// left arrow's width, so both arrows must keep the same size.
		Flechas[0].CambiarPosicion(new Vector2(Flechas[0].width/10,MenuMenu[1].posicion.Y+MenuMenu[1].height+Flechas[0].height/20));
		Flechas[1].CambiarPosicion(new Vector2(TamanoCamara.X-Flechas[0].width-Flechas[0].width/10,Flechas[0].posicion.Y));

		
		for (int i=0;i<Flechas.length;i++){
			mMainScene.attachChild(Flechas[i]);
		}
		
		// Texts are built once, so the language strings chosen here stay fixed until lineaMenu is
		// cleared. Only the high score text is refreshed on later entries.
		if (lineaMenu==null){
			if (SonidoActivado){
				SonidoText2="ON ";
			}

			// Only the text fields assigned in the chosen branch change; every other label keeps
			// its current value.
			if (Gal){
				Arcade="XOGAR ";
				ComoJugar2="XOGAR ";
				OtrosJuegos1="OUTROS "; //Otros
				OtrosJuegos2="XOGOS "; //Juegos
				Salir="SAIR "; // Exit
			} else if (Ing){
				Arcade="PLAY ";
				ComoJugar1="HOW ";
				ComoJugar2="TO PLAY ";
				Creditos="CREDITS ";
				OtrosJuegos1="OTHER "; //Otros
				OtrosJuegos2="GAMES "; //Juegos
				
				SonidoText1="SOUND ";
				Salir="EXIT ";
				Top="HIGH: ";
				Logros1="ACHIEVE-";
				Logros2="MENTS ";
			}
			
			
			// Each label is a pair: the even index is a grey copy offset by one pixel, drawn first
			// so the black odd copy on top reads as embossed.
			lineaMenu=new Text[8];
			
			//Texto Arcade
			lineaMenu[0]=CrearTexto(Arcade,facegrande,Cero,Left);
			lineaMenu[0].setColor(0.75f, 0.75f, 0.75f, 1);
			// Right-aligns the label so it ends at 83% of the button width, whatever the text
			// length.
			Vector2 lineaMenuDecorado=new Vector2(MenuMenu[0].posicion.X+MenuMenu[0].width*0.83f-lineaMenu[0].getWidthScaled(),MenuMenu[0].posicion.Y+MenuMenu[0].height*0.4f);
			lineaMenu[0].setPosition(lineaMenuDecorado.X+1,lineaMenuDecorado.Y+1);
			lineaMenu[1]=CrearTexto(Arcade,facegrande,lineaMenuDecorado,Left);
			lineaMenu[1].setColor(0f, 0f, 0f, 1);
			
			//Texto Como jugar 1
			lineaMenu[2]=CrearTexto(ComoJugar1,facegrande,Cero,Left);
			lineaMenu[2].setColor(0.75f, 0.75f, 0.75f, 1);
			lineaMenuDecorado=new Vector2(MenuMenu[1].posicion.X+MenuMenu[1].width*0.83f-lineaMenu[2].getWidthScaled(),MenuMenu[1].posicion.Y+MenuMenu[1].height*0.3f);
			lineaMenu[2].setPosition(lineaMenuDecorado.X+1,lineaMenuDecorado.Y+1);
			lineaMenu[3]=CrearTexto(ComoJugar1,facegrande,lineaMenuDecorado,Left);
			lineaMenu[3].setColor(0f, 0f, 0f, 1);
			
			//Texto Como jugar 2
			lineaMenu[4]=CrearTexto(ComoJugar2,facegrande,Cero,Left);
			lineaMenu[4].setColor(0.75f, 0.75f, 0.75f, 1);
			lineaMenuDecorado=new Vector2(MenuMenu[1].posicion.X+MenuMenu[1].width*0.83f-lineaMenu[4].getWidthScaled(),MenuMenu[1].posicion.Y+MenuMenu[1].height*0.5f);
			lineaMenu[4].setPosition(lineaMenuDecorado.X+1,lineaMenuDecorado.Y+1);
			lineaMenu[5]=CrearTexto(ComoJugar2,facegrande,lineaMenuDecorado,Left);
			lineaMenu[5].setColor(0f, 0f, 0f, 1);

			//TOP
			lineaMenu[6]=CrearTexto(Top+TopMarcador,facegrande,lineaMenuDecorado,Left);
			lineaMenu[6].setColor(0f,0.7f, 1, 1);
			// The high score is centred at the bottom of the screen, 1.2 text heights above the
			// lower edge.
			lineaMenuDecorado=new Vector2(TamanoCamara.X/2-lineaMenu[6].getWidthScaled()/2,TamanoCamara.Y-lineaMenu[6].getHeightScaled()*1.2f);		
			lineaMenu[6].setPosition(lineaMenuDecorado.X+1,lineaMenuDecorado.Y+1);	
			lineaMenu[7]=CrearTexto(Top+TopMarcador,facegrande,lineaMenuDecorado,Left);
			lineaMenu[7].setColor(0f, 0f, 0f, 1);
		} else{
			//TOPMAYOR
			lineaMenu[6].setText(Top+TopMarcador);
			lineaMenu[7].setText(Top+TopMarcador);
		}

		for (int i=0;i<lineaMenu.length;i++){
			mMainScene.attachChild(lineaMenu[i]);
		}
		
		AnimaLogotipoActivo=false;
		// The sound timer is recreated on each entry because menu_Fin clears it.
		TiempoSonido=new Tiempo(30);
		
		// Phase 7 is the menu's idle phase; _Prefase is set to the same value so no transition is
		// pending until a button is pressed.
		_Prefase=7;
		_fase=7;
	}
	
	/**
	 * Touches are ignored while TiempoEspera is running, so a single press cannot trigger twice
	 * during the button animation.
	 */
	void menu_Touch(Vector2 xy){
		if (!TiempoEspera.Enabled){

			Vector2 a = new Vector2(xy.X,xy.Y);
			

			for (int i=0;i<Flechas.length;i++){
				Vector2 b=new Vector2(Flechas[i].posicion.X,Flechas[i].posicion.Y);
				Vector2 c = new Vector2(b.X+Flechas[i].width,b.Y+Flechas[i].height);
				
				// Bounds are strict, so a touch exactly on a sprite's edge misses it.
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y){
					// The left arrow steps backwards through the pages (0,1 → 4,5 → 2,3 → 0,1) and
					// the right arrow steps forwards; both cycles wrap around.
					if (i==0){
						if (MenuMenu[0].visible){
							MenuMenu[0].setvisible(false);
							MenuMenu[1].setvisible(false);
							MenuMenu[4].setvisible(true);
							MenuMenu[5].setvisible(true);	
						} else if (MenuMenu[4].visible){
							MenuMenu[4].setvisible(false);
							MenuMenu[5].setvisible(false);
							MenuMenu[2].setvisible(true);
							MenuMenu[3].setvisible(true);
						} else {
							MenuMenu[2].setvisible(false);
							MenuMenu[3].setvisible(false);
							MenuMenu[0].setvisible(true);
							MenuMenu[1].setvisible(true);	
						}
					} else{ //i==1
						if (MenuMenu[0].visible){
							MenuMenu[0].setvisible(false);
							MenuMenu[1].setvisible(false);
							MenuMenu[2].setvisible(true);
							MenuMenu[3].setvisible(true);	
						} else if (MenuMenu[2].visible){
							MenuMenu[2].setvisible(false);
							MenuMenu[3].setvisible(false);
							MenuMenu[4].setvisible(true);
							MenuMenu[5].setvisible(true);
						} else {
							MenuMenu[4].setvisible(false);
							MenuMenu[5].setvisible(false);
							MenuMenu[0].setvisible(true);
							MenuMenu[1].setvisible(true);	
						}
					}

					CambioTextoMenu();
				}
			}

			// Only visible buttons react, because buttons on hidden pages share the same screen
			// area.
			OpcionMenu=-1;
			for (int i=0;i<MenuMenu.length;i++){
				Vector2 b=new Vector2(MenuMenu[i].posicion.X,MenuMenu[i].posicion.Y);
				Vector2 c = new Vector2(b.X+MenuMenu[i].width,b.Y+MenuMenu[i].height);
				
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y && MenuMenu[i].visible){

					int BA=BotonPulsado;
					// The sound button has its own pressed frame while muted, so the pressed state
					// keeps showing that sound is off.
					if (i==5 && !SonidoActivado){
						BA=BotonSinPulsado;
					}

					MenuMenu[i].cargarImagen(BA);
				
					switch (i){
					case 0: //Jugar
						_Prefase=22;
						break;
					case 1: //Como Jugar
						_Prefase=8;
						break;
					case 2: //Creditos
						_Prefase=10;
						break;
					case 3: //Otrosjuegos
						_Prefase=12;
						break;
					case 4: //Salir
						_Prefase=24;	
						break;
					// The sound button leaves _Prefase unchanged and only starts TiempoSonido, so
					// the menu stays in place.
					case 5: //Sonido
						TiempoSonido.Enabled=true;
						break;
					}
					TiempoEspera.Enabled=true;
					EjecutarSonidos("Boton");
				}
			}
		}
	}


	void menu_Fin(){
		int a= _Prefase;


		// For pending phases 25 and 26 the menu stays attached and the timers are kept.
		if (a==26 || a==25){
			
		} else{

			int max=lineaMenu.length;
			for (int i=0;i<max;i++){
				mMainScene.detachChild(lineaMenu[i]);
			}
			for (int i=0;i<MenuMenu.length;i++){
				mMainScene.detachChild(MenuMenu[i]);
				// Buttons are reset to their normal frame so they are not shown pressed when the
				// menu is reattached.
				MenuMenu[i].cargarImagen(BotonNormal);
			}
			int FL=Flechas.length;
			for (int i=0;i<FL;i++){
				mMainScene.detachChild(Flechas[i]);
			}

			// The logo is detached only when the next phase is 22, the Play choice; for other
			// choices it stays on screen.
			if (_Prefase==22){
				mMainScene.detachChild(logotipo);
				TiempoLogotipo=null;
			}
			TiempoSonido=null;
		}
	}
	
	
	
	public void selecciondificultadInit(){
		Vector2 medidas;
		Vector2 medidasmenu;

		medidasmenu=new Vector2(800,187);	


		
		if (MenuSeleccionDificultad==null){
			
			MenuSeleccionDificultad=new spriteAnimado[3];
			MenuSeleccionDificultad[0]=CrearSpriteAnimado("gmenuportada.png",Cero,medidasmenu,2,1);
			// Both difficulty buttons use the same image and are placed at 20% and 50% of the
			// screen height; the MENU button sits 1.5 of its heights above the bottom edge.
			MenuSeleccionDificultad[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuSeleccionDificultad[0].width/2,TamanoCamara.Y*0.2f));
			
			MenuSeleccionDificultad[1]=CrearSpriteAnimado("gmenuportada.png",new Vector2(MenuSeleccionDificultad[0].posicion.X,TamanoCamara.Y*0.5f),medidasmenu,2,1);

			medidas=new Vector2(428,100);		
			MenuSeleccionDificultad[2]=CrearSpriteAnimado("gmenu.png",Cero,medidas,2,1);
			MenuSeleccionDificultad[2].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuSeleccionDificultad[2].width/2,TamanoCamara.Y-MenuSeleccionDificultad[2].height*1.5f));
		}

		for (int i=0;i<MenuSeleccionDificultad.length;i++){
			mMainScene.attachChild(MenuSeleccionDificultad[i]);
		}
		
		
		if (lineaSeleccionDificultad==null){

			// Spanish is the default; Galician changes only the first label and English changes
			// both.
			String Texto1="FACIL";
			if (Gal){Texto1="DOADO";}
			String Texto2="DIFICIL";
			if (Ing){Texto1="EASY";Texto2="HARD";}

			lineaSeleccionDificultad=new Text[6];
			
			lineaSeleccionDificultad[0]=CrearTexto(Texto1,facegrande,Cero,Left);
			lineaSeleccionDificultad[0].setColor(0.75f, 0.75f, 0.75f, 1);
			Vector2 lineaSeleccionDificultadDecorado=new Vector2(MenuSeleccionDificultad[0].posicion.X+MenuSeleccionDificultad[0].width*0.5f-lineaSeleccionDificultad[0].getWidthScaled()/2,MenuSeleccionDificultad[0].posicion.Y+MenuSeleccionDificultad[0].height*0.4f);
			lineaSeleccionDificultad[0].setPosition(lineaSeleccionDificultadDecorado.X+1,lineaSeleccionDificultadDecorado.Y+1);
			lineaSeleccionDificultad[1]=CrearTexto(Texto1,facegrande,lineaSeleccionDificultadDecorado,Left);
			lineaSeleccionDificultad[1].setColor(0f, 0f, 0f, 1);



			
			lineaSeleccionDificultad[2]=CrearTexto(Texto2,facegrande,Cero,Left);
			lineaSeleccionDificultad[2].setColor(0.75f, 0.75f, 0.75f, 1);
			lineaSeleccionDificultadDecorado=new Vector2(MenuSeleccionDificultad[1].posicion.X+MenuSeleccionDificultad[1].width*0.5f-lineaSeleccionDificultad[2].getWidthScaled()/2,MenuSeleccionDificultad[1].posicion.Y+MenuSeleccionDificultad[1].height*0.4f);
			lineaSeleccionDificultad[2].setPosition(lineaSeleccionDificultadDecorado.X+1,lineaSeleccionDificultadDecorado.Y+1);
			lineaSeleccionDificultad[3]=CrearTexto(Texto2,facegrande,lineaSeleccionDificultadDecorado,Left);
			lineaSeleccionDificultad[3].setColor(0f, 0f, 0f, 1);
		

			lineaSeleccionDificultad[4]=CrearTexto("MENU",facegrande,Cero,Left);
			lineaSeleccionDificultad[4].setColor(0.75f, 0.75f, 0.75f, 1);
			lineaSeleccionDificultadDecorado=new Vector2(MenuSeleccionDificultad[2].posicion.X+MenuSeleccionDificultad[2].width/2-lineaSeleccionDificultad[4].getWidthScaled()/2,MenuSeleccionDificultad[2].posicion.Y+MenuSeleccionDificultad[2].height*0.35f);
			lineaSeleccionDificultad[4].setPosition(lineaSeleccionDificultadDecorado.X+1,lineaSeleccionDificultadDecorado.Y+1);
			lineaSeleccionDificultad[5]=CrearTexto("MENU",facegrande,lineaSeleccionDificultadDecorado,Left);
			lineaSeleccionDificultad[5].setColor(0f, 0f, 0f, 1);

		}

		for (int i=0;i<lineaSeleccionDificultad.length;i++){
			mMainScene.attachChild(lineaSeleccionDificultad[i]);
		}
		
		
		
		_fase=23;
	}
	
	public void selecciondificultad_Touch(Vector2 xy){

		if (!TiempoEspera.Enabled){
			Vector2 a = new Vector2(xy.X,xy.Y);
	
			for (int i=0;i<MenuSeleccionDificultad.length;i++){
				Vector2 b=new Vector2(MenuSeleccionDificultad[i].posicion.X,MenuSeleccionDificultad[i].posicion.Y);
				Vector2 c = new Vector2(b.X+MenuSeleccionDificultad[i].width,b.Y+MenuSeleccionDificultad[i].height);
				
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y){
					MenuSeleccionDificultad[i].cargarImagen(BotonPulsado);
					
					// Any button other than index 1 clears Dificil, including the MENU button.
					if (i==1){
						Dificil=true;
					} else{
						Dificil=false;
					}

					TiempoEspera.Enabled=true;
					
					EjecutarSonidos("Boton");
					
					// Every hit goes to phase 18 except the MENU button, which returns to phase 6.
					_Prefase=18;
					if (i==2){
						_Prefase=6;
					}
				}
			}
		}
	}
	
	void selecciondificultad_Fin(){
		for (int i=0;i<lineaSeleccionDificultad.length;i++){
			mMainScene.detachChild(lineaSeleccionDificultad[i]);
		}
		for (int i=0;i<MenuSeleccionDificultad.length;i++){
			mMainScene.detachChild(MenuSeleccionDificultad[i]);
			MenuSeleccionDificultad[i].cargarImagen(BotonNormal);
		}

		
		// Ads and cover music stop only when the game is entering phase 18, not when returning to
		// the menu.
		if (_Prefase==18){
			setPublicidad(false);
			if (MusicaPortada.isPlaying()){
				MusicaPortada.pause();
			}
		}
	}
}
