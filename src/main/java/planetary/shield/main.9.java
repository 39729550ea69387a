package planetary.shield;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener
{
	public Vector2 TamanoCamara;
	private Vector2 Cero = new Vector2(0,0);
	private Scene mMainScene;
	IFont face;
	IFont facemediano;
	IFont facegrande;
	TextOptions Left;
	boolean Esp, Gal,Ing;

	public int _fase;
	public int _Prefase;

	int BotonPulsado;
	int BotonNormal;
	
	spriteAnimado logotipo;

	// COMO JUGAR
	spriteAnimado[] MenuComoJugar;
	Text[] lineaComoJugar;
	
	//CREDITOS

	spriteAnimado[] MenuCreditos;
	Text[] lineaCreditos;	

	//OTROS JUEGOS
	spriteAnimado[] MenuOtrosJuegos;
	Text[] lineaOtrosJuegos;

	spriteAnimado[] Flechas;
	int OpcionFlechas;

	private Tiempo TiempoEspera;

	// --------------------------------------------------------//
	// CONTROL Pagina AYUDA
	// --------------------------------------------------------//
	
	public void comojugar_Touch(Vector2 PuntoReferenciaToque){
		if(TiempoEspera.Enabled==false){
			Vector2 PuntoToque=new Vector2(PuntoReferenciaToque.X, PuntoReferenciaToque.Y);
			for(int i=0;i<Flechas.length;i++){
				Vector2 puntoinicial=new Vector2(Flechas[i].posicion.X, Flechas[i].posicion.Y);
				Vector2 puntofinal=new Vector2(puntoinicial.X+Flechas[i].width, puntoinicial.Y+Flechas[i].height);
				if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
					if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
						
						// Left arrow steps back through pages 0 to 5, wrapping from 0 to 5; the
						// chain assumes exactly one page among indices 0 to 5 is visible,
						// otherwise nothing changes.
						if(i==0){ // izquierda
							if(MenuComoJugar[0].visible==true){
								MenuComoJugar[0].setvisible(false);
								MenuComoJugar[5].setvisible(true);
							}
							else if(MenuComoJugar[5].visible==true){
								MenuComoJugar[4].setvisible(true);
								MenuComoJugar[5].setvisible(false);
							}
							else if(MenuComoJugar[4].visible==true){
								MenuComoJugar[3].setvisible(true);
								MenuComoJugar[4].setvisible(false);
							}
							else if(MenuComoJugar[3].visible==true){
								MenuComoJugar[2].setvisible(true);
								MenuComoJugar[3].setvisible(false);
							}
							else if(MenuComoJugar[2].visible==true){
								MenuComoJugar[1].setvisible(true);
								MenuComoJugar[2].setvisible(false);
							}
							else if(MenuComoJugar[1].visible==true){
								MenuComoJugar[0].setvisible(true);
								MenuComoJugar[1].setvisible(false);
							}
							// Enabling the wait timer makes the touch handler ignore further
							// touches until it is cleared, so one tap advances only one page.
							TiempoEspera.Enabled=true;
						}
						else if (i==1){
							// Right arrow steps forward through pages 0 to 5, wrapping from 5 back
							// to 0.
							if(MenuComoJugar[0].visible==true){
								MenuComoJugar[0].setvisible(false);
								MenuComoJugar[1].setvisible(true);
							}
							else if(MenuComoJugar[1].visible==true){ // 1
								MenuComoJugar[1].setvisible(false);
								MenuComoJugar[2].setvisible(true);
							}
							else if(MenuComoJugar[2].visible==true){ // 2
								MenuComoJugar[2].setvisible(false);
								MenuComoJugar[3].setvisible(true);
							}
							else if(MenuComoJugar[3].visible==true){ // 3
								MenuComoJugar[3].setvisible(false);
								MenuComoJugar[4].setvisible(true);
							}
							else if(MenuComoJugar[4].visible==true){
								MenuComoJugar[4].setvisible(false);
								MenuComoJugar[5].setvisible(true);
							}
							else if(MenuComoJugar[5].visible==true){
								MenuComoJugar[0].setvisible(true);
								MenuComoJugar[5].setvisible(false);
							}
							TiempoEspera.Enabled=true;
						}
						// Runs after any arrow hit so the help text matches the page just shown.
						CambioTextoComoJugar();
					}
				}
			}
			// The back button is always the sprite at index 6; it is hit-tested after the arrows,
			// so one touch can both page and press it.
			int i=6;
			Vector2 puntoinicial=new Vector2(MenuComoJugar[6].posicion.X, MenuComoJugar[i].posicion.Y);
			Vector2 puntofinal=new Vector2(puntoinicial.X+MenuComoJugar[i].width, puntoinicial.Y+MenuComoJugar[i].height);
			if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
				if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
					// Shows the pressed frame; comojugar_Fin restores BotonNormal so the button
					// looks unpressed next time.
					MenuComoJugar[i].cargarImagen(BotonPulsado);
					OpcionFlechas=6;
					TiempoEspera.Enabled=true;
					EjecutarSonidos("Boton");
					// Only the pending phase is set here; the switch to phase 6 happens elsewhere
					// once the wait timer allows it.
					_Prefase=6;
				}
			}
		}
	}
	/**
	 * Detaches every help element and resets button frames, so the screen can be attached again
	 * later without duplicates.
	 */
	void comojugar_Fin(){
		for(int i=0;i<lineaComoJugar.length;i++){
			mMainScene.detachChild(lineaComoJugar[i]);
		}
		for(int i=0;i<MenuComoJugar.length;i++){
			mMainScene.detachChild(MenuComoJugar[i]);
			MenuComoJugar[i].cargarImagen(BotonNormal);
		}
		for(int i=0;i<Flechas.length;i++){
			mMainScene.detachChild(Flechas[i]);
		}
	}
	//********************
	//	CREDITOS
	//********************
	public void creditosInit(){
		float Tempx=0,Tempy=0;
		int Ancho_Marco=0;
		String aux="";
		// Sprites are built only on first entry and reused afterwards; later calls just reattach
		// them.
		if(MenuCreditos==null){
			// ---------------------------------------------
			/// FONDOS
			// ---------------------------------------------
			
			//CREDITOS
			MenuCreditos=new spriteAnimado[3];
			Vector2 PuntoInicial=new Vector2(0,0);
			Vector2 Tamano=new Vector2(440,206);
			MenuCreditos[0]=CrearSpriteAnimado("gcreditosautor1.png", PuntoInicial, Tamano, 1, 1);
			// Centres the designer panel horizontally just below the logo; with a camera width of
			// 800 and width 440 the X is 180.
			PuntoInicial=new Vector2(TamanoCamara.X/2-MenuCreditos[0].width/2,
					logotipo.posicion.Y+logotipo.height);
			MenuCreditos[0].CambiarPosicionInicial(PuntoInicial);
			// The programmer panel shares the designer panel's position so switching them swaps in
			// place.
			PuntoInicial=new Vector2(MenuCreditos[0].posicion.X, MenuCreditos[0].posicion.Y);
			MenuCreditos[1]=CrearSpriteAnimado("gcreditosautor2.png", PuntoInicial, Tamano, 1, 1);
			MenuCreditos[1].setvisible(false);
			PuntoInicial=new Vector2(0,0);
			Tamano=new Vector2(800,187);
			MenuCreditos[2]=CrearSpriteAnimado("gmenuportada.png", PuntoInicial, Tamano, 2, 1);
			// Places the menu bar so it ends 5% of its height above the bottom edge; with camera
			// height 480 and height 187 the Y is about 283.7.
			PuntoInicial=new Vector2(TamanoCamara.X/2-
					MenuCreditos[2].width/2,
					(TamanoCamara.Y-MenuCreditos[2].height*1.05f));
			MenuCreditos[2].CambiarPosicionInicial(PuntoInicial);
		}
		for(int i=0;i<MenuCreditos.length;i++){
			mMainScene.attachChild(MenuCreditos[i]);
		}	
		// Arrows sit a tenth of their width from each side, just under the credits panel; the
		// right arrow mirrors the left one.
		Tempx=Flechas[0].width/10;
		Tempy=MenuCreditos[1].posicion.Y+MenuCreditos[1].height
				+Flechas[0].height/20;
		Vector2 PuntoInicial=new Vector2(Tempx,Tempy);
		Flechas[0].CambiarPosicion(PuntoInicial);
		Tempx=(TamanoCamara.X-Flechas[0].width)-Flechas[0].width/10;
		PuntoInicial=new Vector2(Tempx,Flechas[0].posicion.Y);
		Flechas[1].CambiarPosicion(PuntoInicial);
		for(int i=0;i<Flechas.length;i++){
			mMainScene.attachChild(Flechas[i]);
		}
		// Text lines are created once; the array order matters because creditos_Touch rewrites
		// entries 0 to 4 by index.
		if(lineaCreditos==null){
			// SE TIENE EN CUENTA QUE 0=DISEÑADOR Y 1=PROGRAMADOR
			if(Esp)aux= "DISEÑADOR:";
			else if(Gal)aux="DESEÑADOR:";
			else if(Ing)aux="DESIGNER:";
			Ancho_Marco=(int)MenuCreditos[0].height;
			lineaCreditos=new Text[7];
			// Label starts 18% into the panel; entry 0 is a grey copy 1 pixel down and right of
			// the black entry 1, giving a shadow.
			PuntoInicial=new Vector2(MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.18f+1,
					MenuCreditos[0].posicion.Y+Ancho_Marco*0.18f+1);
			lineaCreditos[0]=CrearTexto(aux, facemediano, PuntoInicial, Left);
			lineaCreditos[0].setColor(0.75f, 0.75f, 0.75f,1.0f);
			PuntoInicial=new Vector2(PuntoInicial.X-1,PuntoInicial.Y-1);
			lineaCreditos[1]=CrearTexto(aux, facemediano, PuntoInicial, Left);
			lineaCreditos[1].setColor(0.0f, 0.0f, 0.0f,1.0f);
			// ***** Primera linea
			lineaCreditos[2]=CrearTexto("MARCOS", face, Cero, Left);
			// Names are right aligned at 82% of the panel width by subtracting the text's own
			// width.
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[2].getWidthScaled());
			Ancho_Marco=(int)MenuCreditos[0].height;
			// Name rows sit at 35%, 50% and 65% of the panel height.
			Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.35f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[2].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[2].setColor(0.0f, 0.0f, 0.0f,1.0f);
			lineaCreditos[3]=CrearTexto("FERRER", face, Cero, Left);
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[3].getWidthScaled());
			Ancho_Marco=(int)MenuCreditos[0].height;
			Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.5f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[3].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[3].setColor(0.0f, 0.0f, 0.0f,1.0f);			
			// ***** Segunda linea
			lineaCreditos[4]=CrearTexto("SOTO", face, PuntoInicial, Left);
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[4].getWidthScaled());
			Ancho_Marco=(int)MenuCreditos[0].height;
			Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.65f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[4].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[4].setColor(0.0f, 0.0f, 0.0f,1.0f);			
			// ***** Texto MENU Portada
			lineaCreditos[5]=CrearTexto("MENU", facegrande, Cero, Left);
			Tempx=MenuCreditos[2].posicion.X+(MenuCreditos[2].width/2)-
					(lineaCreditos[5].getWidthScaled()/2);
			Tempy=MenuCreditos[2].posicion.Y+(MenuCreditos[2].height*0.4f);
			PuntoInicial=new Vector2(Tempx,Tempy);
			// Same shadow trick: grey copy offset by 1 pixel behind the black "MENU".
			lineaCreditos[5].setPosition(PuntoInicial.X+1,PuntoInicial.Y+1);
			lineaCreditos[5].setColor(0.75f, 0.75f, 0.75f,1.0f);
			//relleno
			lineaCreditos[6]=CrearTexto("MENU", facegrande, PuntoInicial, Left);
			lineaCreditos[6].setColor(0.0f, 0.0f, 0.0f,1.0f);			
		}
		for(int i=0;i<lineaCreditos.length;i++){
			mMainScene.attachChild(lineaCreditos[i]);
		}
		// Both phase values are set to 11 so the main loop stays on the credits screen.
		_Prefase=11;
		_fase=11;
	}
	/**
	 * Each frame only advances the timers, which clear the touch wait.
	 */
	public void creditos(){
		ControlTiempos();
	}
	public void creditos_Touch(Vector2 PuntoReferenciaToque){
		String aux="";
		float Tempx=0,Tempy=0;
		int Ancho_Marco=0;
		Vector2 PuntoInicial;
		if(TiempoEspera.Enabled==false){
			Vector2 PuntoToque=new Vector2(PuntoReferenciaToque.X, PuntoReferenciaToque.Y);
			// Flechas
			for(int i=0;i<Flechas.length;i++){
				Vector2 puntoinicial=new Vector2(Flechas[i].posicion.X, Flechas[i].posicion.Y);
				Vector2 puntofinal=new Vector2(puntoinicial.X+Flechas[i].width, puntoinicial.Y+Flechas[i].height);
				if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
					if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
						String Nombre1="MARCOS";
						String Nombre2="FERRER";
						String Nombre3="SOTO";
						// Any arrow simply toggles between designer and programmer; both arrows
						// act the same.
						if(MenuCreditos[0].visible==true){ //Mostramos el programador
							MenuCreditos[0].setvisible(false);
							MenuCreditos[1].setvisible(true);
							if(Esp)aux= "PROGRAMADOR:";
							else if(Gal)aux="PROGRAMADOR:";
							else if(Ing)aux="PROGRAMER:";
							Nombre1="LUIS";
							Nombre2="BARRAL";
							Nombre3="CASTRO";
						}
						else{
							MenuCreditos[0].setvisible(true);
							MenuCreditos[1].setvisible(false);
							if(Esp)aux= "DISEÑADOR:";
							else if(Gal)aux="DESEÑADOR:";
							else if(Ing)aux="DESIGNER:";
						}
						// Blocks further touches until the timer clears, so one tap toggles only
						// once.
						TiempoEspera.Enabled=true;
						// Cambiamos y moditicamos la info que se muestra en la pantalla
						// de creditos
						Ancho_Marco=(int)MenuCreditos[0].height;
						lineaCreditos[0].setText(aux);
						lineaCreditos[1].setText(aux);
						// SE TIENE EN CUENTA QUE 0=DISEÑADOR Y 1=PROGRAMADOR
						lineaCreditos[2].setText(Nombre1);
						// Names are right aligned again after setText because their width changes
						// with the new text.
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[2].getWidthScaled());
						Ancho_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.35f;
						PuntoInicial=new Vector2(Tempx,Tempy);
						lineaCreditos[2].setPosition(PuntoInicial.X,PuntoInicial.Y);
						lineaCreditos[3].setText(Nombre2);
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[3].getWidthScaled());
						Ancho_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.5f;
						PuntoInicial=new Vector2(Tempx,Tempy);
						lineaCreditos[3].setPosition(PuntoInicial.X,PuntoInicial.Y);
						lineaCreditos[4].setText(Nombre3);
						// ***** Segunda linea
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[4].getWidthScaled());
						Ancho_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Ancho_Marco*0.65f;
						PuntoInicial=new Vector2(Tempx,Tempy);
						lineaCreditos[4].setPosition(PuntoInicial.X,PuntoInicial.Y);
					}
				}
			}
			// Manejo del menu
			int i=2;
			Vector2 puntoinicial=new Vector2(MenuCreditos[i].posicion.X, MenuCreditos[i].posicion.Y);
			Vector2 puntofinal=new Vector2(puntoinicial.X+MenuCreditos[i].width, puntoinicial.Y+MenuCreditos[i].height);
			if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
				if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
					MenuCreditos[i].cargarImagen(BotonPulsado);
					TiempoEspera.Enabled=true;
					EjecutarSonidos("Boton");
					_Prefase=6;
				}
			}
		}
	}
	/**
	 * Mirror of comojugar_Fin for the credits screen.
	 */
	void creditos_Fin(){
		for(int i=0;i<lineaCreditos.length;i++){
			mMainScene.detachChild(lineaCreditos[i]);
		}
		for(int i=0;i<MenuCreditos.length;i++){
			mMainScene.detachChild(MenuCreditos[i]);
			MenuCreditos[i].cargarImagen(BotonNormal);
		}
		for(int i=0;i<Flechas.length;i++){
			mMainScene.detachChild(Flechas[i]);
		}
	}
	//********************
	//	OTROS JUEGOS
	//********************
	public void otrosjuegosInit(){
		float Tempx=0,Tempy=0;
		// Sprites are built once; the three game panels share one position and only panel 0 starts
		// visible.
		if(MenuOtrosJuegos==null){
			// ---------------------------------------------
			/// FONDOS
			// ---------------------------------------------
			
			//OTROS JUEGOS
			MenuOtrosJuegos=new spriteAnimado[4];
			Vector2 PuntoInicial=new Vector2(0,0);
			Vector2 Tamano=new Vector2(440,206);
			MenuOtrosJuegos[0]=CrearSpriteAnimado("gtrapballplus.png", PuntoInicial, Tamano, 1, 1);
			// Centred like the credits panel but lower, 1.2 logo heights below the logo's top.
			PuntoInicial=new Vector2(TamanoCamara.X/2-MenuOtrosJuegos[0].width*0.5f,
					logotipo.posicion.Y+logotipo.height*1.2f);
			MenuOtrosJuegos[0].CambiarPosicionInicial(PuntoInicial);
			PuntoInicial=new Vector2(MenuOtrosJuegos[0].posicion.X, MenuOtrosJuegos[0].posicion.Y);
			MenuOtrosJuegos[1]=CrearSpriteAnimado("gtrapball.png", PuntoInicial, Tamano, 1, 1);

			PuntoInicial=new Vector2(MenuOtrosJuegos[0].posicion.X, MenuOtrosJuegos[0].posicion.Y);
			MenuOtrosJuegos[2]=CrearSpriteAnimado("gshuriken.png", PuntoInicial, Tamano, 1, 1);

			PuntoInicial=new Vector2(0,0);
			Tamano=new Vector2(800,187);
			MenuOtrosJuegos[3]=CrearSpriteAnimado("gmenuportada.png", PuntoInicial, Tamano, 2, 1);
			PuntoInicial=new Vector2(TamanoCamara.X/2-
					MenuOtrosJuegos[3].width/2,
					(TamanoCamara.Y-MenuOtrosJuegos[3].height*1.05f));
			MenuOtrosJuegos[3].CambiarPosicionInicial(PuntoInicial);
			
			MenuOtrosJuegos[1].setvisible(false);
			MenuOtrosJuegos[2].setvisible(false);
		}
		for(int i=0;i<MenuOtrosJuegos.length;i++){
			mMainScene.attachChild(MenuOtrosJuegos[i]);
		}	
		// Arrows go just below the game panel, using panel 0's geometry for all three.
		Tempx=Flechas[0].width/10;
		Tempy=MenuOtrosJuegos[0].posicion.Y+MenuOtrosJuegos[0].height
				+Flechas[0].height/20;
		Vector2 PuntoInicial=new Vector2(Tempx,Tempy);
		Flechas[0].CambiarPosicion(PuntoInicial);
		Tempx=(TamanoCamara.X-Flechas[0].width)-Flechas[0].width/10;
		PuntoInicial=new Vector2(Tempx,Flechas[0].posicion.Y);
		Flechas[1].CambiarPosicion(PuntoInicial);		
		for(int i=0;i<Flechas.length;i++){
			mMainScene.attachChild(Flechas[i]);
		}
		if(lineaOtrosJuegos==null){
				lineaOtrosJuegos=new Text[2];
				// ***** Texto MENU Portada
				lineaOtrosJuegos[0]=CrearTexto("MENU", facegrande, Cero, Left);
				Tempx=MenuOtrosJuegos[3].posicion.X+(MenuOtrosJuegos[3].width/2)-
						(lineaOtrosJuegos[0].getWidthScaled()/2);
				Tempy=MenuOtrosJuegos[3].posicion.Y+(MenuOtrosJuegos[3].height*0.4f);
				PuntoInicial=new Vector2(Tempx,Tempy);
				lineaOtrosJuegos[0].setPosition(PuntoInicial.X+1,PuntoInicial.Y+1);
				lineaOtrosJuegos[0].setColor(0.75f, 0.75f, 0.75f,1.0f);
				//relleno
				lineaOtrosJuegos[1]=CrearTexto("MENU", facegrande, PuntoInicial, Left);
				lineaOtrosJuegos[1].setColor(0.0f, 0.0f, 0.0f,1.0f);			
		}
		for(int i=0;i<lineaOtrosJuegos.length;i++){
			mMainScene.attachChild(lineaOtrosJuegos[i]);
		}
		// Phase 13 keeps the main loop on the other-games screen.
		_Prefase=13;
		_fase=13;
	}
	public void otrosjuegos(){
		ControlTiempos();
	}

}
