package planetary.shield;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {

	public int _fase;
	public int _Prefase;
	
	public Vector2 TamanoCamara;
	
	private Scene mMainScene;
	
	private Tiempo TiempoAxouxere;
	private Tiempo TiempoSonido;
	private Tiempo TiempoPublicidad;
	private Tiempo TiempoEspera;
	private Tiempo TiempoLogotipo;
	private Tiempo TiempoTierra;
	private Tiempo TiempoMeteoritos;
	private Tiempo TiempoVidaExtra;
	private Tiempo TiempoMovVidaExtra;
	private Tiempo TiempoInvencible;
	private Tiempo TiempoMovInvencible;
	private Tiempo TiempoInvencibleActivo;
	private Tiempo TiempoVibracion;
	private Tiempo VibracionDuracion;
	
	int AnimaLogotipo; 
	int AnimaLogotipoTotal;
	int AnimaLogoFrames;
	boolean AnimaLogotipoActivo;
	
	int BotonPulsado;
	int BotonNormal;
	int BotonSinSonido;
	
	boolean Ing;
	boolean Gal;
	
	boolean Publicidad;
	spriteAnimado logotipo;
	spriteAnimado tierra;
	
	boolean NuevoMeteorito;
	
	spriteAnimado[] MenuMenu;
	spriteAnimado[] MenuComoJugar;
	spriteAnimado[] MenuOtrosJuegos;
	spriteAnimado[] Flechas;
	Text[] lineaOtrosJuegos;
	Text[] lineaMenu;
	Text[] lineaComoJugar;
	
	String ComoJugar1;
	String ComoJugar2;
	String Arcade;
	String Creditos;
	String Salir;
	String OtrosJuegos1;
	String OtrosJuegos2;
	String SonidoText1;
	String SonidoText2;
	
	boolean SonidoActivado;
	
	
	//--------------------------------------------------
    //                                                     OTROS JUEGOS
    //--------------------------------------------------
	

	public void otrosjuegos_Touch(Vector2 Posicion)
	{
		// TiempoEspera doubles as a touch lock. While it runs, touches on this screen are ignored,
		// and when it fires TiempoEsperaDisparo ends the screen and switches to _Prefase. A button
		// press only changes the screen after that delay.
		if(!TiempoEspera.Enabled)
		{
			 Vector2 Pos = new Vector2(Posicion.X, Posicion.Y);
	    	 
			 for(int j=0;j<Flechas.length;j++)
			 {
				 Vector2 Comprobacion = new Vector2(Flechas[j].posicion.X, Flechas[j].posicion.Y);
				 Vector2 Comprobacion2 = new Vector2(Comprobacion.X + Flechas[j].width, Comprobacion.Y + Flechas[j].height);
				 
				 // Strict comparisons, so a touch exactly on a sprite edge is not a hit. The loop
				 // does not stop at the first hit, so overlapping arrows would both act.
				 if ((Pos.X > Comprobacion.X && Pos.X < Comprobacion2.X) && (Pos.Y > Comprobacion.Y && Pos.Y < Comprobacion2.Y))
		    	 {
					 // Arrow 0 cycles the three pages backwards (0 -> 2 -> 1 -> 0) and any other
					 // arrow cycles forwards (0 -> 1 -> 2 -> 0). This relies on exactly one of
					 // pages 0..2 being visible; with none visible an arrow does nothing.
					 if(j==0)
					 {
						 if(MenuOtrosJuegos[0].visible)
						 {
							 MenuOtrosJuegos[0].setvisible(false);
							 MenuOtrosJuegos[2].setvisible(true);
						 }
						 else if(MenuOtrosJuegos[2].visible)
						 {
							 MenuOtrosJuegos[1].setvisible(true);
							 MenuOtrosJuegos[2].setvisible(false);
						 }
						 else if(MenuOtrosJuegos[1].visible)
						 {
							 MenuOtrosJuegos[0].setvisible(true);
							 MenuOtrosJuegos[1].setvisible(false); 
						 }
					 }
					 else
					 {
						 if(MenuOtrosJuegos[0].visible)
						 {
							 MenuOtrosJuegos[0].setvisible(false);
							 MenuOtrosJuegos[1].setvisible(true); 
						 }
						 else if(MenuOtrosJuegos[1].visible)
						 {
							 MenuOtrosJuegos[2].setvisible(true);
							 MenuOtrosJuegos[1].setvisible(false); 
						 }
						 else if(MenuOtrosJuegos[2].visible)
						 {
							 MenuOtrosJuegos[0].setvisible(true);
							 MenuOtrosJuegos[2].setvisible(false); 
						 }
					 }
					 TiempoEspera.Enabled = true;
		    	 }
			 }
			
    	 for(int j=0;j<MenuOtrosJuegos.length;j++)
    	 {
    		 Vector2 Comprobacion = new Vector2(MenuOtrosJuegos[j].posicion.X, MenuOtrosJuegos[j].posicion.Y);
    		 Vector2 Comprobacion2 = new Vector2(Comprobacion.X + MenuOtrosJuegos[j].width, Comprobacion.Y + MenuOtrosJuegos[j].height);
    		 
    		 // Only visible entries count, so the hidden pages among 0..2 cannot be pressed
    		 // through.
    		 if ((Pos.X > Comprobacion.X && Pos.X < Comprobacion2.X) && (Pos.Y > Comprobacion.Y && Pos.Y < Comprobacion2.Y) && MenuOtrosJuegos[j].visible)
	    	 {
	    		 switch(j)
    	    		{
	    	    		case 0:
	    	    			abrirDetallesAplicacionEnMarketPlus();
	    					break;
	    	    		case 1:
	    	    			 abrirDetallesAplicacionEnMarketTrapBall();
	    					break;
	    	    		case 2:
	    	    			 abrirDetallesAplicacionEnMarketShuriken();
	    					break;
	    	    		// The back button only records the target screen and shows the pressed
	    	    		// image. otrosjuegos_Fin and the _fase change happen when TiempoEspera
	    	    		// fires.
	    	    		case 3:
	    	    			MenuOtrosJuegos[j].cargarImagen(BotonPulsado);
	    	    			_Prefase = 6;
	    					break;
    	    		}
	    		 
	    		 TiempoEspera.Enabled = true;
	    		 EjecutarSonidos("Boton");
	    	 }
    		 
    	 }
    	 
		}
		
	}
	
	void otrosjuegos_Fin()
	{
		for(int j=0;j< lineaOtrosJuegos.length;j++)
		 {
			mMainScene.detachChild(lineaOtrosJuegos[j]);
		 }
		
		 for(int j=0;j< MenuOtrosJuegos.length;j++)
		 {
			 mMainScene.detachChild(MenuOtrosJuegos[j]);
			 // The button image is reset here because the back button was left showing
			 // BotonPulsado.
			 MenuOtrosJuegos[j].cargarImagen(BotonNormal);
		 }
		 
		 for(int j=0;j< Flechas.length;j++)
		 {
			 mMainScene.detachChild(Flechas[j]);
		 }
	}
	
	void CambioTextoMenu()
	{
		// The trailing space is kept so the label does not touch the right alignment edge.
		if(SonidoActivado)
		{
			SonidoText2 = "ON ";
		}
		else
		{
			SonidoText2 = "OFF ";
		}
		
		// Only pages 0, 2 and 4 pick the text. If none of them is visible, the old text stays but
		// is realigned.
		if(MenuMenu[0].visible)
		{
			lineaMenu[0].setText(Arcade);
	 		lineaMenu[1].setText(Arcade);
	 		lineaMenu[2].setText(ComoJugar1);
	 		lineaMenu[3].setText(ComoJugar1);
	 		lineaMenu[4].setText(ComoJugar2);
	 		lineaMenu[5].setText(ComoJugar2);
		}
		if(MenuMenu[2].visible)
		{
			lineaMenu[0].setText(Creditos);
	 		lineaMenu[1].setText(Creditos);
	 		lineaMenu[2].setText(OtrosJuegos1);
	 		lineaMenu[3].setText(OtrosJuegos1);
	 		lineaMenu[4].setText(OtrosJuegos2);
	 		lineaMenu[5].setText(OtrosJuegos2);
		}
		if(MenuMenu[4].visible)
		{
			lineaMenu[0].setText(Salir);
	 		lineaMenu[1].setText(Salir);
	 		lineaMenu[2].setText(SonidoText1);
	 		lineaMenu[3].setText(SonidoText1);
	 		lineaMenu[4].setText(SonidoText2);
	 		lineaMenu[5].setText(SonidoText2);
		}
		
		// Each label is drawn twice, the first copy 1 pixel to the right of the second. Both
		// copies are right-aligned at 83% of the button width, so positions must be recomputed
		// after every text change. Lines 2..5 are aligned against MenuMenu[1].
		Vector2 Pos;
		Pos = new Vector2(MenuMenu[0].posicion.X + MenuMenu[0].width * 0.83f - lineaMenu[0].getWidthScaled(), 0);
		lineaMenu[0].setPosition(Pos.X + 1, lineaMenu[0].getY());
		lineaMenu[1].setPosition(Pos.X , lineaMenu[1].getY());
		
		Pos = new Vector2(MenuMenu[1].posicion.X + MenuMenu[1].width * 0.83f - lineaMenu[2].getWidthScaled(), 0);
		lineaMenu[2].setPosition(Pos.X + 1, lineaMenu[2].getY());
		lineaMenu[3].setPosition(Pos.X, lineaMenu[3].getY());
		
		 Pos = new Vector2(MenuMenu[1].posicion.X + MenuMenu[1].width * 0.83f - lineaMenu[4].getWidthScaled(), 0);
		lineaMenu[4].setPosition(Pos.X + 1, lineaMenu[4].getY());
		lineaMenu[5].setPosition(Pos.X, lineaMenu[5].getY());
	}
	
	void CambioTextoComoJugar()
	{
		// Lines start empty so that pages with fewer lines, or no visible page at all, clear the
		// leftover text.
		String uno="";
		String uno2="";
		String dos="";
		String dos2="";
		String tres="";
		
		if(MenuComoJugar[0].visible)
		{
			// Galician takes precedence over English, and Spanish is the fallback when neither
			// flag is set.
			if(Gal)
			{
				uno = "A s\u00faa misi\u00f3n \u00e9";
				uno2 = "defender a Terra";
				dos = "dos meteoritos.";
				dos2 = "";
			}
			else if(Ing)
			{
				uno = "Your mission is";
				uno2 = "to defend the";
				dos = "Earth from";
				dos2 = "meteorites.";
			}
			else
			{
				uno = "Tu misi\u00f3n es";
				uno2 = "defender la";
				dos = "Tierra de los";
				dos2 = "meteoritos.";
			}
		
		}
		if(MenuComoJugar[1].visible)
		{
			if(Gal)
			{
				uno = "Pon o dedo na";
				uno2 = "bola de enerxia";
				dos = "e movelo para";
				dos2 = "lanzalo.";
			}
			else if(Ing)
			{
				uno = "Put your finger";
				uno2 = "on the ball of";
				dos = "energy and move";
				dos2 = "it to launch it.";
			}
			else
			{
				uno = "Pon tu dedo en la";
				uno2 = "bola de energ\u00eda";
				dos = "y desplazalo para";
				dos2 = "lanzarla.";
			}
		
		}
		if(MenuComoJugar[2].visible)
		{
			if(Gal)
			{
				uno = "A Terra ten";
				uno2 = "escudos. ";
				dos = "Se un meteorito";
				dos2 = "impacta, perder\u00e1";
				tres = "enerx\u00eda.";
			}
			else if(Ing)
			{
				uno = "The Earth has";
				uno2 = "shields.";
				dos = "If a meteorite";
				dos2 = "hits them, they";
				tres = "will lose energy.";
			}
			else
			{
				uno = "La Tierra tiene";
				uno2 = "escudos.";
				dos = "Si un meteorito";
				dos2 = "impacta,";
				tres = "perder\u00e1n energia.";
			}
		
		}
		if(MenuComoJugar[3].visible)
		{
			if(Gal)
			{
				uno = "Se a pelota da a";
				uno2 = "este elemento,";
				dos = "vostede";
				dos2 = "recupera enerx\u00eda";
				tres = "do escudo.";
			}
			else if(Ing)
			{
				uno = "If the ball hits";
				uno2 = "this element,";
				dos = "you will recover";
				dos2 = "energy from the";
				tres = "shield.";
			}
			else
			{
				uno = "Si la bola da a";
				uno2 = "este elemento,";
				dos = "recuperas";
				dos2 = "energia del";
				tres = "escudo.";
			}
		
		}
		if(MenuComoJugar[4].visible)
		{
			if(Gal)
			{
				uno = "Se a pelota da a";
				uno2 = "este elemento,";
				dos = "ser\u00e1 invulnerable";
				dos2 = "por tempo";
				tres = "limitado.";
			}
			else if(Ing)
			{
				uno = "If the ball hits";
				uno2 = "this element,";
				dos = "you'll be";
				dos2 = "invulnerable";
				tres = "for limited time.";
			}
			else
			{
				uno = "Si la bola da a";
				uno2 = "este elemento,";
				dos = "ser\u00eds";
				dos2 = "invulnerable por";
				tres = "tiempo limitado.";
			}
		
		}
		if(MenuComoJugar[5].visible)
		{
			if(Gal)
			{
				uno = "Se a pelota da a";
				uno2 = "este elemento,";
				dos = "destruiras t\u00f3do-";
				dos2 = "los meteoritos";
				tres = "que alcance.";
			}
			else if(Ing)
			{
				uno = "If the ball hits";
				uno2 = "this element, you";
				dos = "will destroy all";
				dos2 = "the meteorites in";
				tres = "range.";
			}
			else
			{
				uno = "Si la bola da a";
				uno2 = "este elemento,";
				dos = "destruir\u00e1s todos";
				dos2 = "los meteoritos";
				tres = "que alcance.";
			}
			
		}
		
		lineaComoJugar[0].setText(uno);
		lineaComoJugar[1].setText(uno2);
		lineaComoJugar[2].setText(dos);
		lineaComoJugar[3].setText(dos2);
		lineaComoJugar[4].setText(tres);
	}
	
	  @Override
	  public boolean onSceneTouchEvent(Scene pScene, TouchEvent pTouchEvent) 
	  	{
		  Vector2 Pos = new Vector2(pTouchEvent.getX(), pTouchEvent.getY());
		  boolean SoloPulsado =  pTouchEvent.isActionUp();
		  boolean Movimiento = pTouchEvent.isActionMove();
		  
		  // Menu screens react only to finger release. Move events are forwarded only during phase
		  // 19, and press-down events are ignored everywhere.
		  if(SoloPulsado)
		  {
	  
	  		switch(_fase)
	  		{
			  case 3:seleccionIdiomas_Touch(Pos);
	  			    break;
	  		case 5:Portada_Touch(Pos);
	  			   break;
	  		case 7:menu_Touch(Pos);
	  				break;
	  		case 9:comojugar_Touch(Pos);
	  				break;
	  		case 11:creditos_Touch(Pos);
	  			       break;
	  		case 13:otrosjuegos_Touch(Pos);
	  				break;
	  		case 19:juego_TouchEnd(Pos);
 		             break;
	  		case 23:selecciondificultad_Touch(Pos);
		               break;
	  		}
		  }
		  else if(Movimiento)
		  {
			  switch(_fase)
		  	  {
			  case 19:juego_Touch(Pos);
		  		  break;
		  	  }
		  }

	        // Returning false leaves the event unconsumed by this listener.
	        return false;
	    }
	
  /**
   * Every timer is advanced once per call, in this fixed order, and its handler runs the same tick
   * it fires. Each handler clears Disparo itself; without that the handler would run again on
   * every following call.
   */
  public void ControlTiempos()
  {
  	if(TiempoAxouxere != null){TiempoAxouxere.Incremento(); if(TiempoAxouxere.Disparo){TiempoAxouxereDisparo();}}
  	if(TiempoEspera != null){TiempoEspera.Incremento(); if(TiempoEspera.Disparo){TiempoEsperaDisparo();}}
  	if(TiempoPublicidad != null){TiempoPublicidad.Incremento(); if(TiempoPublicidad.Disparo){TiempoPublicidadDisparo();}}
  	if(TiempoSonido != null){TiempoSonido.Incremento(); if(TiempoSonido.Disparo){TiempoSonidoDisparo();}}
  	if(TiempoLogotipo != null){TiempoLogotipo.Incremento(); if(TiempoLogotipo.Disparo){TiempoLogotipoDisparo();}}
  	if(TiempoTierra != null){TiempoTierra.Incremento(); if(TiempoTierra.Disparo){TiempoTierraDisparo();}}
  	if(TiempoMeteoritos != null){TiempoMeteoritos.Incremento(); if(TiempoMeteoritos.Disparo){TiempoMeteoritosDisparo();}}
  	if(TiempoVidaExtra != null){TiempoVidaExtra.Incremento(); if(TiempoVidaExtra.Disparo){TiempoVidaExtraDisparo();}}
  	if(TiempoMovVidaExtra != null){TiempoMovVidaExtra.Incremento(); if(TiempoMovVidaExtra.Disparo){TiempoMovVidaExtraDisparo();}}
  	if(TiempoInvencible != null){TiempoInvencible.Incremento(); if(TiempoInvencible.Disparo){TiempoInvencibleDisparo();}}
  	if(TiempoMovInvencible != null){TiempoMovInvencible.Incremento(); if(TiempoMovInvencible.Disparo){TiempoMovInvencibleDisparo();}}
  	if(TiempoInvencibleActivo != null){TiempoInvencibleActivo.Incremento(); if(TiempoInvencibleActivo.Disparo){TiempoInvencibleActivoDisparo();}}
  	if(TiempoVibracion != null){TiempoVibracion.Incremento(); if(TiempoVibracion.Disparo){VibracionActivada();}}
  	if(VibracionDuracion != null){VibracionDuracion.Incremento(); if(VibracionDuracion.Disparo){VibracionDesActivado();}}
  }
  
  void TiempoPublicidadDisparo()
  {
  	// Only Disparo is cleared, not Enabled, so this keeps firing periodically. It shows the ad on
  	// any screen except phase 19.
  	TiempoPublicidad.Disparo = false;
	if(_fase != 19)
  	{
	    if(!Publicidad){setPublicidad(true);}
  	}
  }
  
  void TiempoEsperaDisparo()
  {
  	TiempoEspera.Disparo = false;
  	TiempoEspera.Enabled = false;
  	
  	switch(_fase)
	   	 {
  		 case 3:seleccionIdiomas_Fin();
	    			    _fase = 4;
  				   break;
	   	 case 5:Portada_Fin();
	   			_fase = 6;
	   		break;
		 // A screen only ends once its touch handler has set _Prefase to a different screen. A
		 // plain TiempoEspera timeout with _Prefase unchanged keeps the current screen.
		 case 7:if(_fase != _Prefase)
	    				{
	    				menu_Fin();
	    				_fase = _Prefase;
	    				}
	    		    break;
		 case 9:if(_fase != _Prefase)
				{
			    	comojugar_Fin();
			    	_fase = _Prefase;
		    	}
				    break;
		 case 11:if(_fase != _Prefase)
				{
		    	creditos_Fin();
				_fase = _Prefase;
		    	}
		    	break;
		 case 13:if(_fase != _Prefase)
		    	 {
			    	 otrosjuegos_Fin();
			    	 _fase = _Prefase;
		    	}
		    	 break;
		 case 23:if(_fase == 23)
		    	 {
			    	 selecciondificultad_Fin();
			    	 _fase = _Prefase;
		    	}
		    	 break;

		 
	   	 }	 
  }
  
  
  void TiempoLogotipoDisparo()
  {
  	TiempoLogotipo.Disparo = false;
  	
  	// The frame counter ping-pongs between 1 and AnimaLogoFrames, while the shown frame is capped
  	// at AnimaLogotipoTotal. With AnimaLogoFrames = 3 the frames run 1,2,3,2,1,2,...
  	int Imagen = AnimaLogotipo;
  	if(Imagen > AnimaLogotipoTotal){Imagen=AnimaLogotipoTotal;}
  	logotipo.cargarImagen(Imagen);
  	
  	if(!AnimaLogotipoActivo)
  	{
  		AnimaLogotipo++;
  	}
  	else
  	{
  		AnimaLogotipo--;
  	}
  	
  	if(AnimaLogotipo >= AnimaLogoFrames)
  	{
  		AnimaLogotipoActivo = true;
  	}
  	if(AnimaLogotipo <= 1)
  	{
  		AnimaLogotipoActivo = false;
  	}
  	
  }
  
  void TiempoAxouxereDisparo()
  {
  	TiempoAxouxere.Disparo = false;
  	TiempoAxouxere.Enabled = false;
  	axouxere_Fin();
  	// The intro screen always leads to phase 2 when its timer runs out.
  	_fase = 2;
  }
  
  void TiempoSonidoDisparo()
  {
  	TiempoSonido.Disparo = false;
  	TiempoSonido.Enabled = false;
  	
  	// This toggles the sound state, swaps the sound button image to match, and then rebuilds the
  	// menu labels so the ON/OFF text follows.
  	int ccc = 0;
  	
  	if(SonidoActivado)
  	{
  		SonidoActivado = false;
  		ccc = BotonSinSonido;
  		PausarSonidos();
  	}
  	else
  	{
  		SonidoActivado = true;
  		ccc = BotonNormal;
  		EjecutarSonidos("MusicaPortada");
  	}
  	
  	MenuMenu[5].cargarImagen(ccc);
  	
  	CambioTextoMenu();
  }
  
  void TiempoTierraDisparo()
  {
	  TiempoTierra.Disparo = false;
	  
	  // The earth bobs vertically at 0.35 per tick. While it rises (negative Y) it turns once 95%
	  // of its height is above the camera bottom. While it falls it turns once only 60% remains
	  // above. With a camera height of 480 and a sprite height of 200, it turns down at Y <= 290
	  // and turns up at Y >= 360.
	  if(tierra.velocidad.Y < 0)
	  {
		  if(tierra.posicion.Y + tierra.height * 0.95f <= TamanoCamara.Y)
		  {
			  tierra.velocidad.Y = +0.35f;
		  }
	  }
	  if(tierra.velocidad.Y > 0)
	  {
		  if(tierra.posicion.Y + tierra.height * 0.60f >= TamanoCamara.Y)
		  {
			  tierra.velocidad.Y = -0.35f;
		  }
	  }
	  
	  tierra.Mover();
  }
  
  void TiempoMeteoritosDisparo()
  {
	  TiempoMeteoritos.Disparo = false;
	  // This is a one-shot timer. The game side consumes NuevoMeteorito and must re-enable the
	  // timer for the next meteorite.
	  TiempoMeteoritos.Enabled = false;
	  
	  NuevoMeteorito=true;
  }
}
