package planetary.shield;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener
{
	public Vector2 PuntoEnergia;
	spriteAnimado[] pelota;
	spriteAnimado NubeCosmica01,PolvoCosmico;
	spriteAnimado TierraExplota;
	spriteAnimado tierra,satelite1,satelite2;
	spriteAnimado[] Meteoritos,MeteoritosRapidos;
	spriteAnimado[] Estelas;
	spriteAnimado Misil, MisilExplota;
	spriteAnimado VidaExtra,Invencible;
	sprite Vida;
	int NumeroAsteroides;
	int NumeroMisiles;
	Text TextoTop,TextoPuntuacion,TextoGameOver,TextoPorcentajeVida;
	Text TextoTopGris,TextoPuntuacionGris,TextoGameOverGris;
	Text TextoPuntos[],TextoPuntosGris[];
	Text TextoMarcadorGris,TextoMarcador;
	float LineWidth,LineWidthTotal;
	Line Linea1,Linea2;
	boolean PausaActivada,tirachinason;
	boolean GameOver,_MusicaGameOver;
	int TopMarcador,Puntos,PorcentajeVida,MeteoritosDestruidos;
	boolean NuevaBola,NuevoMeteorito,MisilLanzado;
	public Vector2 TamanoCamara;
	boolean NewRecord, Dificil;

	private Tiempo TiempoInvencibleActivo;

	// Per-frame update: shows the game-over screen, or runs the active play loop when not paused.
	public void juego ()
	{
		if( GameOver == true )
		{
			Animaciones(TierraExplota);

			if( _MusicaGameOver == false )
			{
				
				EjecutarSonidos("GameOver");

				_MusicaGameOver = true;

				TextoGameOverGris.setVisible(true);
				// Drawn on screen only after this block runs once; _MusicaGameOver is set true
				// just above, so the sound, the texts and the score layout run once per game over.
				TextoGameOver.setVisible(true);
				TextoTopGris.setVisible(true);
				TextoTop.setVisible(true);

				TextoPuntuacionGris.setText(Puntos+"");
				TextoPuntuacion.setText(Puntos+"");
	
				TextoPuntuacionGris.setVisible(true);
				TextoPuntuacion.setVisible(true);

	          	// Centers the final score horizontally and puts its top at 70% of the camera
	          	// height. For example, with a camera 800 wide and a text 120 wide, X = 400 - 60 =
	          	// 340.
	          	float X = (float) (TamanoCamara.X / 2f)-TextoPuntuacionGris.getWidthScaled()/2f;
	          	float Y = (float) (TamanoCamara.Y)*0.7f;
	          	Vector2 Posicion= new Vector2(X,Y);
				// The gray copy is drawn one pixel right and down from the main text, which gives
				// it a drop shadow. The same pattern is used for every score text.
				TextoPuntuacionGris.setPosition(Posicion.X+1,Posicion.Y+1);
				TextoPuntuacion.setPosition(Posicion.X,Posicion.Y);		
			}
		}
		else
			{
		        if (PausaActivada == false)
		          {
		          // Game over is only flagged here. The rest of this frame still runs, and the
		          // explosion branch starts on the next call.
		          if( PorcentajeVida <= 0 )
		          {
		        	  GameOver = true;
		          }
		        MovimientoVidaExtra();
		        MovimientoInvencible();
		        NubeCosmica01.Mover();
		        // A cloud is recycled once it is more than 15% of its width past the left edge or
		        // more than 10% of the camera width past the right edge.
		        if (NubeCosmica01.posicion.X < -NubeCosmica01.width*1.15f || NubeCosmica01.posicion.X > TamanoCamara.X*1.1f)
		        {
		          NubeCosmica01.cargarImagen((int) (Math.random() * 4));
		          // The new horizontal speed is between 1/3 and 1: it starts as (1 + [0,2)) and is
		          // then divided by 3.
		          NubeCosmica01.velocidad.X = (float) (1 + (Math.random() * (2))) / 3f;
		          NubeCosmica01.CambiarPosicion(new Vector2(-NubeCosmica01.width, NubeCosmica01.posicion.Y));
		          // This is about a 50% chance (a roll of 0 to 4 out of 0 to 9) to reverse
		          // direction. PosicionInicial is called after the speed is flipped, so it sees
		          // the new direction.
		          if ((int) (Math.random() * 10) < 5)
		          {
		            NubeCosmica01.velocidad.X *= -1;
		            NubeCosmica01.PosicionInicial();
		          }
		          // The height is re-rolled last, into the upper half of the screen. This
		          // overrides the Y kept by the earlier position calls.
		          NubeCosmica01.CambiarPosicion(new Vector2(NubeCosmica01.posicion.X, (float) (Math.random() * (TamanoCamara.Y*.5))));
		        }
		        PolvoCosmico.Mover();
		        if (PolvoCosmico.posicion.X < -PolvoCosmico.width*1.15f || PolvoCosmico.posicion.X > TamanoCamara.X*1.1f)
		        {
		          PolvoCosmico.cargarImagen((int) (Math.random() * 4));
		          // The dust speed is between 0 and 1/3, so it can come out exactly zero. A dust
		          // layer with zero speed never leaves the screen and is never recycled.
		          PolvoCosmico.velocidad.X = (float) (Math.random() * (1)) / 3f;
		          PolvoCosmico.CambiarPosicion(new Vector2(-PolvoCosmico.width, PolvoCosmico.posicion.Y));
		          if ((int) (Math.random() * 10) < 5)
		          {
		            PolvoCosmico.velocidad.X *= -1;
		            PolvoCosmico.PosicionInicial();
		          }
		          PolvoCosmico.CambiarPosicion(new Vector2(PolvoCosmico.posicion.X, (float) (Math.random() * (TamanoCamara.Y*.5))));
		        }
		        if (tierra.Activo == true) { Animaciones(tierra); }

		          Animaciones(satelite1);
		          Animaciones(satelite2);

		          // One missile is allowed for every 20 asteroids spawned, and only one can be in
		          // flight at a time. For example, at 45 asteroids, 45 / 20 = 2 in integer
		          // division, so up to 2 missiles in total.
		          if( NumeroAsteroides / 20 > NumeroMisiles && MisilLanzado == false)
		          {
			          // Direccion is between 1 and 100. Values up to 50 launch from the left,
			          // moving right and up. Larger values launch from the right, moving left and
			          // up, with the image flipped.
			          int Direccion = ((int) (1 + (Math.random() * (100))));
			          Misil.cargarImagen(0);
			          if( Direccion <= 50 )
			          {
			        		Misil.posicion = new Vector2(-Misil.width, TamanoCamara.Y * (0.7f));
			        		Misil.velocidad = new Vector2(2, -1.5f);
	      				Misil.Tipo = 12;
	      				Misil.setVoltear(false);
			          }
			          else
			          {
			        		Misil.posicion = new Vector2(TamanoCamara.X, TamanoCamara.Y * (0.7f));
			        		Misil.velocidad = new Vector2(-2, -1.5f);
		      				Misil.Tipo = 13;
		      				Misil.setVoltear(true);
			          }
			          NumeroMisiles++;
	        		MisilLanzado = true;
	      			Misil.setvisible(true);
		          }

		          if (MisilLanzado == true)
		          {
		            Misil.Mover();
		            Animaciones(Misil);
		            // The missile is freed for the next launch once it leaves the screen on either
		            // side horizontally.
		            if (Misil.posicion.X > TamanoCamara.X || Misil.posicion.X < -Misil.width)
		            {
		              Misil.setvisible(false);
		              MisilLanzado = false;
		            }
		          }

		          if( MisilExplota.visible == true ) { Animaciones(MisilExplota); }

		          // The NuevoMeteorito flag is also used as the "slot not yet found" marker in the
		          // searches below. It is cleared only when a free slot is claimed. If no slot is
		          // free, the flag stays true and the spawn is retried next frame.
		          if (NuevoMeteorito == true)
		          {
		        	  int Meteorito = NuevoMeteorito();
		        	  if( Meteorito == 1 )
		        	  {
				        	int i = 0, Verdadero = -1;
				        	// The condition on the flag makes the first invisible slot win. Later
				        	// free slots are skipped because the flag is already false.
				        	while (i < Meteoritos.length)
				        	{
				        		if (Meteoritos[i].visible == false && NuevoMeteorito == true)
				        		{
				        			NuevoMeteorito = false;
				        			Verdadero = i;
				        		}
				        		i++;
				        	}
				        	if (NuevoMeteorito == false)
				        	{
				        		Meteoritos[Verdadero].setScale(1);
				        		Meteoritos[Verdadero].setvisible(true);

				        		// The speed range grows with every 100 asteroids spawned, from 1
				        		// to 4 up to 4.5 to 10 from 500 on. The ranges are tested one
				        		// after another, and only one of them can match.
				        		if (NumeroAsteroides < 100) { Meteoritos[Verdadero].velocidad = new Vector2((float) (1 + Math.random() * 3), (float) (1 + Math.random() * 3));}
		        				if (NumeroAsteroides >= 100 && NumeroAsteroides < 200) { Meteoritos[Verdadero].velocidad = new Vector2((float) (1.5 + Math.random() * 3.5), (float) (1.5 + Math.random() * 3.5));}
		        				if (NumeroAsteroides >= 200 && NumeroAsteroides < 300) { Meteoritos[Verdadero].velocidad = new Vector2((float) (2.5 + Math.random() * 4), (float) (2.5 + Math.random() * 4)); }
		        				if (NumeroAsteroides >= 300 && NumeroAsteroides < 400) { Meteoritos[Verdadero].velocidad = new Vector2((float) (3.5 + Math.random() * 4.5), (float) (3.5 + Math.random() * 4.5)); }
		        				if (NumeroAsteroides >= 400 && NumeroAsteroides < 500) { Meteoritos[Verdadero].velocidad = new Vector2((float) (4 + Math.random() * 5), (float) (4 + Math.random() * 5)); }
		        				if (NumeroAsteroides >= 500) { Meteoritos[Verdadero].velocidad = new Vector2((float) (4.5 + Math.random() * 5.5), (float) (4.5 + Math.random() * 5.5)); }

		        				// Every spawn speed is halved. For example, a roll of 3 at fewer
		        				// than 100 asteroids gives a speed of 1.5.
		        				Meteoritos[Verdadero].velocidad = new Vector2(Meteoritos[Verdadero].velocidad.X /2, Meteoritos[Verdadero].velocidad.Y /2);
		        				// The meteor starts just above the screen. Its X can begin up to
		        				// 1.5 widths left of the screen so it can drift in from the side.
		        				Meteoritos[Verdadero].posicion = new Vector2((float) (Math.random() * (TamanoCamara.X + Meteoritos[Verdadero].width*1.5f) - Meteoritos[Verdadero].width*1.5f), -Meteoritos[Verdadero].height);
		        				Meteoritos[Verdadero].Animacion = (int) (Math.random() * Meteoritos[Verdadero].AnimacionTotal);

		        				// The target is a random X that keeps the whole meteor on screen,
		        				// at the bottom edge of the camera.
		        				Meteoritos[Verdadero].PosicionFinal = new Vector2((float) (Math.random() * (TamanoCamara.X - Meteoritos[Verdadero].width )), (float) TamanoCamara.Y);
		        				Meteoritos[Verdadero].setvisible(true);
				        	}
		        	  }

		        	  else if( Meteorito == 4 )
		        	  {
				        	int i = 0, Verdadero = -1;
				        	while (i < MeteoritosRapidos.length)
				        	{
				        		if (MeteoritosRapidos[i].visible == false && NuevoMeteorito == true)
				        		{
				        			NuevoMeteorito = false;
				        			Verdadero = i;
				        		}
				        		i++;
				        	}
				        	if (NuevoMeteorito == false)
				        	{
				        		MeteoritosRapidos[Verdadero].setScale(1);
				        		MeteoritosRapidos[Verdadero].setvisible(true);

				        		// Fast meteors get a higher minimum vertical speed than horizontal
				        		// speed in every range, so they fall more steeply than normal
				        		// ones.
				        		if (NumeroAsteroides < 100) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (2 + Math.random() * 3), (float) (4 + Math.random() * 3));}
		        				if (NumeroAsteroides >= 100 && NumeroAsteroides < 200) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (2.5 + Math.random() * 3.5), (float) (4.5 + Math.random() * 3.5));}
		        				if (NumeroAsteroides >= 200 && NumeroAsteroides < 300) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (3.5 + Math.random() * 4), (float) (5.5 + Math.random() * 4)); }
		        				if (NumeroAsteroides >= 300 && NumeroAsteroides < 400) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (4.5 + Math.random() * 4.5), (float) (6.5 + Math.random() * 4.5)); }
		        				if (NumeroAsteroides >= 400 && NumeroAsteroides < 500) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (5 + Math.random() * 5), (float) (7 + Math.random() * 5)); }
		        				if (NumeroAsteroides >= 500) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (5.5 + Math.random() * 5.5), (float) (7.5 + Math.random() * 5.5)); }

		        				MeteoritosRapidos[Verdadero].velocidad = new Vector2(MeteoritosRapidos[Verdadero].velocidad.X /2, MeteoritosRapidos[Verdadero].velocidad.Y /2);
		        				MeteoritosRapidos[Verdadero].posicion = new Vector2((float) (Math.random() * (TamanoCamara.X + MeteoritosRapidos[Verdadero].width*1.5f) - MeteoritosRapidos[Verdadero].width*1.5f), -MeteoritosRapidos[Verdadero].height);
		        				MeteoritosRapidos[Verdadero].Animacion = (int) (Math.random() * MeteoritosRapidos[Verdadero].AnimacionTotal);

		        				MeteoritosRapidos[Verdadero].PosicionFinal = new Vector2((float) (Math.random() * (TamanoCamara.X - MeteoritosRapidos[Verdadero].width )), (float) TamanoCamara.Y);
		        				MeteoritosRapidos[Verdadero].setvisible(true);

				        	}
		        	  }

		            // NumeroAsteroides counts only spawns that actually got a slot. It drives both
		            // the speed ranges and the missile quota.
		            if (NuevoMeteorito == false) { NumeroAsteroides++; }
		          }

		          // This loop indexes MeteoritosRapidos, Estelas and TextoPuntos with the length
		          // of Meteoritos. All of these arrays must be at least that long.
		          for (int i = 0; i < Meteoritos.length; i++)
		          {
		            MovimientoMeteorito(Meteoritos[i]);
		            MovimientoMeteorito(MeteoritosRapidos[i]);

		            if( MeteoritosRapidos[i].visible == true )
		            {
			          	  // The trail is made visible only for type 4. Its position is still
			          	  // updated for other types, but it stays hidden.
			          	  if( MeteoritosRapidos[i].Tipo == 4 ) { Estelas[i].setvisible(true); }
			          	  Estelas[i].velocidad = new Vector2( MeteoritosRapidos[i].velocidad.X, MeteoritosRapidos[i].velocidad.Y);

		        		  Animaciones(Estelas[i]);
		        		  // The trail is centered under the meteor, then shifted horizontally to
		        		  // the side it trails from, based on the sign of the horizontal speed.
		        		  // With zero horizontal speed it stays centered.
		        		  Estelas[i].CambiarPosicion(new Vector2(MeteoritosRapidos[i].posicion.X+ MeteoritosRapidos[i].width/2-Estelas[i].width/2, MeteoritosRapidos[i].posicion.Y - Estelas[i].height * (0.95f)+MeteoritosRapidos[i].height));

		        		  if( MeteoritosRapidos[i].velocidad.X < 0 )
		        		  {
		        			  Estelas[i].CambiarPosicion(new Vector2(MeteoritosRapidos[i].posicion.X + Estelas[i].width*.05f, Estelas[i].posicion.Y));
		        		  }

		        		  else if( MeteoritosRapidos[i].velocidad.X > 0 )
		        		  {
		        			  Estelas[i].CambiarPosicion(new Vector2(MeteoritosRapidos[i].posicion.X - ((Estelas[i].width*1.05f) - MeteoritosRapidos[i].width), Estelas[i].posicion.Y));
		        		  }
		            }

		        	  else { Estelas[i].setvisible(false); }

		            if( Meteoritos[i].visible == false )
		            {
			        	TextoPuntosGris[i].setVisible(false);
			        	TextoPuntos[i].setVisible(false);
		            }
		            if( MeteoritosRapidos[i].visible == false )
		            {
			        	// The score texts are split in two halves: indices 0 to n-1 belong to
			        	// Meteoritos, and indices n to 2n-1 belong to MeteoritosRapidos.
			        	// TextoPuntos must therefore hold twice that many entries.
			        	TextoPuntosGris[MeteoritosRapidos.length+i].setVisible(false);
			        	TextoPuntos[MeteoritosRapidos.length+i].setVisible(false);
		            }
		          }

		          // The launch point stays at the midpoint between the satellites while the
		          // slingshot is not in use. Otherwise PuntoEnergia keeps the value set by the
		          // touch handling.
		          if (tirachinason == false)
		          {
		  					float X = (float) (satelite1.posicion.X+((satelite2.posicion.X+satelite2.width)-(satelite1.posicion.X))/2f );
		  					float Y = (float) (satelite1.posicion.Y+(satelite1.height/2.025f));
			  				PuntoEnergia = new Vector2(X,Y);
		          }

		          // The line width pulses: it grows by 0.4 each frame and wraps back to 1 once it
		          // passes LineWidthTotal.
		          LineWidth = LineWidth + (0.4f);
		          if (LineWidth > LineWidthTotal)
		          {
		            LineWidth = 1;
		          }

		          Linea1.setLineWidth(LineWidth);
		          Linea2.setLineWidth(LineWidth);

		          for (int i = 0; i < pelota.length; i++)
		          {
		            if (pelota[i].Reserva == false)
		            {
		              Animaciones(pelota[i]);
		              if (pelota[i].Activado == true)
		              {
		                // Only the first active frame of a ball requests the next one and plays
		                // the launch sound. NuevaBolaSolicitada prevents repeat requests.
		                if (pelota[i].NuevaBolaSolicitada == false)
		                {
		                  NuevaBola = true;
		                  pelota[i].NuevaBolaSolicitada = true;
		                	EjecutarSonidos("Lanzamiento");
		                }
		                pelota[i].MoverBolaEnergia();
		                if (pelota[i].ColisionPared(TamanoCamara) == true)
		                {
		                  // Hitting a wall puts the ball back into reserve and resets its combo so
		                  // it can be reused.
		                  pelota[i].Activado = false;
		                  pelota[i].Reserva = true;
		                  pelota[i].NuevaBolaSolicitada = false;
		                  pelota[i].IncrementoPuntos = 0;
		                }
		              }
		              else
		              {
		                // Balls that have not been launched follow the launch point, centered on
		                // it.
		                pelota[i].CambiarPosicion(new Vector2(PuntoEnergia.X - pelota[i].width/2, PuntoEnergia.Y - pelota[i].height/2));
		              }
		              Linea1.setPosition(Linea1.getX1(), Linea1.getY1(), PuntoEnergia.X, PuntoEnergia.Y);
		              Linea2.setPosition(Linea2.getX1(), Linea2.getY1(), PuntoEnergia.X, PuntoEnergia.Y);
		              if (pelota[i].Activado == true)
		              {
		            	  if( VidaExtra.Activo == true && VidaExtra.posicion.X > -VidaExtra.width*.7f && VidaExtra.posicion.X-VidaExtra.width*.3f < TamanoCamara.X )
		            	  {
			            	  if( pelota[i].Colision(VidaExtra) == true )
			            	  {
			            		  VidaExtra.Activo = false;
			            		  VidaExtra.Activado = true;
			            		  if( PorcentajeVida < 25 && TiempoInvencibleActivo.Enabled == false ) { tierra.cargarImagen(0); }
			            		  // Extra life adds 25%, capped at 100. The earth image is reset
			            		  // only when life was below 25% and invincibility is not running,
			            		  // so it does not override the invincible image.
			            		  PorcentajeVida += 25;
			            		  if( PorcentajeVida > 100 ) { PorcentajeVida = 100; }
			            		  TextoPorcentajeVida.setText(PorcentajeVida+"%");
			            		  TextoPorcentajeVida.setPosition(Vida.posicion.X+Vida.width/2-TextoPorcentajeVida.getWidthScaled()/2,Vida.posicion.Y+Vida.height*.5f);
			            	  }
		            	  }

		            	  if( Invencible.Activo == true && Invencible.posicion.X > -Invencible.width*.7f && Invencible.posicion.X-Invencible.width*.3f < TamanoCamara.X )
		            	  {
			            	  if( pelota[i].Colision(Invencible) == true )
			            	  {
			            		  Invencible.Activo = false;
			            		  Invencible.Activado = true;
			            		  tierra.cargarImagen(1);
			            		  // A second invincibility pickup restarts the running timer
			            		  // instead of stacking.
			            		  if( TiempoInvencibleActivo.Enabled == true ) { TiempoInvencibleActivo.Contador = 0; }
			            		  else { TiempoInvencibleActivo.Enabled = true; }
			            	  }
		            	  }

		            	  for (int j = 0; j < Meteoritos.length; j++)
		                  {
		            			// Only meteors that have not already been hit and are mostly on
		            			// screen can be hit. Activado marks a meteor as hit so a ball
		            			// cannot score it twice.
		            			if( Meteoritos[j].visible == true && Meteoritos[j].Activado == false && Meteoritos[j].posicion.Y > -Meteoritos[j].height*.7f && Meteoritos[j].posicion.Y < TamanoCamara.Y && Meteoritos[j].posicion.X > -Meteoritos[j].width*.7f && Meteoritos[j].posicion.X-Meteoritos[j].width*.3f < TamanoCamara.X )
		            			{
		                      if (pelota[i].Colision(Meteoritos[j]) == true)
		                      {
		                    	  MeteoritosDestruidos++;
		                    	  Meteoritos[j].Activado = true;
		                    	  Meteoritos[j].Tipo = 8;
		                         // IncrementoPuntos grows with each hit by the same ball, so
		                         // chained hits score more. For example, in normal mode three hits
		                         // give 10 + 20 + 30 = 60, and hard mode doubles each step.
		                         if( Dificil == true ) { pelota[i].IncrementoPuntos += 20; }
		                         else { pelota[i].IncrementoPuntos += 10; }
		                         Puntos += pelota[i].IncrementoPuntos;
		                         Meteoritos[j].Puntos = pelota[i].IncrementoPuntos;
		                         TextoPuntos[j].setVisible(true);
		                         TextoPuntosGris[j].setVisible(true);
		                         TextoPuntos[j].setText("+"+Meteoritos[j].Puntos);
		                         TextoPuntosGris[j].setText("+"+Meteoritos[j].Puntos);

		                         TextoMarcador.setText(Puntos+"");
		                         TextoMarcadorGris.setText(Puntos+"");

		                    		Vector2 Posicion;

		                    		// Near the top of the screen the points label goes below the
		                    		// meteor so it stays visible. Otherwise it sits a fifth of the
		                    		// way into it.
		                    		if( Meteoritos[j].posicion.Y < Meteoritos[j].height*(.35f) )
		                    		{
		                    			float X = (float) (Meteoritos[j].posicion.X+Meteoritos[j].width/2f-TextoPuntos[j].getWidthScaled()/2f);
		                    	          	float Y = (float) (Meteoritos[j].posicion.Y+Meteoritos[j].height);
		                    	          	Posicion = new Vector2(X,Y);
		                    		}
		                    		else
		                    		{
		                    			float X = (float) (Meteoritos[j].posicion.X+Meteoritos[j].width/2f-TextoPuntos[j].getWidthScaled()/2f);
		                    	          	float Y = (float) (Meteoritos[j].posicion.Y+(Meteoritos[j].height/5f));
		                    	          	Posicion = new Vector2(X,Y);
		                    		}
		                    		TextoPuntosGris[j].setPosition(Posicion.X+1,Posicion.Y+1);
		                    		TextoPuntos[j].setPosition(Posicion.X,Posicion.Y);
		                      }
		            			}
		                  }

		            	  for (int j = 0; j < MeteoritosRapidos.length; j++)
		                  {
		            			if( MeteoritosRapidos[j].visible == true && MeteoritosRapidos[j].Activado == false && MeteoritosRapidos[j].posicion.Y > -MeteoritosRapidos[j].height*.7f && MeteoritosRapidos[j].posicion.Y < TamanoCamara.Y && MeteoritosRapidos[j].posicion.X > -MeteoritosRapidos[j].width*.7f && MeteoritosRapidos[j].posicion.X-MeteoritosRapidos[j].width*.3f < TamanoCamara.X )
		            			{
		                      if (pelota[i].Colision(MeteoritosRapidos[j]) == true)
		                      {
		                    	  int TextoPuntosArreglo = MeteoritosRapidos.length+j;
		                    	  MeteoritosRapidos[j].Activado = true;
		                    	  MeteoritosRapidos[j].Tipo = 9;
		                         if( Dificil == true ) { pelota[i].IncrementoPuntos += 20; }
		                         else { pelota[i].IncrementoPuntos += 10; }
		                          Puntos += pelota[i].IncrementoPuntos;
		                          MeteoritosRapidos[j].Puntos = pelota[i].IncrementoPuntos;
		                          TextoPuntos[TextoPuntosArreglo].setVisible(true);
		                    	  TextoPuntosGris[TextoPuntosArreglo].setVisible(true);
		                    	  TextoPuntos[TextoPuntosArreglo].setText("+"+MeteoritosRapidos[j].Puntos);
		                    	  TextoPuntosGris[TextoPuntosArreglo].setText("+"+MeteoritosRapidos[j].Puntos);

		                    	  TextoMarcador.setText(Puntos+"");
		                    	  TextoMarcadorGris.setText(Puntos+"");

		                    	  Estelas[j].setvisible(false);

		                    		Vector2 Posicion;

		                    		if( MeteoritosRapidos[j].posicion.Y < MeteoritosRapidos[j].height*(.35f) )
		                    		{
		                    	          	float X = (float) (MeteoritosRapidos[j].posicion.X+MeteoritosRapidos[j].width/2f-TextoPuntos[TextoPuntosArreglo].getWidthScaled()/2f);
		                    	          	float Y = (float) (MeteoritosRapidos[j].posicion.Y+MeteoritosRapidos[j].height);
		                    	          	Posicion = new Vector2(X,Y);
		                    		}
		                    		else
		                    		{
		                    	          	float X = (float) (MeteoritosRapidos[j].posicion.X+MeteoritosRapidos[j].width/2f-TextoPuntos[TextoPuntosArreglo].getWidthScaled()/2f);
		                    	          	float Y = (float) (MeteoritosRapidos[j].posicion.Y+(MeteoritosRapidos[j].height/5f));
		                    	          	Posicion = new Vector2(X,Y);
		                    		}
		                    		TextoPuntosGris[TextoPuntosArreglo].setPosition(Posicion.X + 1, Posicion.Y + 1);
		                    		TextoPuntos[TextoPuntosArreglo].setPosition(Posicion.X, Posicion.Y);
		                      }
		            			}
		                  }

		                  // Checked once for each active ball, after its hits are counted.
		                  if( Puntos > TopMarcador )
		                  {
		                	  TopMarcador = Puntos;
		                	  NewRecord = true;
		                  }

		            	  // The right-edge test here adds 30% of the missile width. The other
		            	  // on-screen tests subtract it.
		            	  if( MisilLanzado == true && Misil.posicion.X > -Misil.width*.7f && Misil.posicion.X+Misil.width*.3f < TamanoCamara.X )
		            	  {
		            		  if( pelota[i].Colision(Misil) == true )
		            		  {
		            				float X = (float) (Misil.posicion.X+(Misil.width/2f));
		            				float Y = (float) (Misil.posicion.Y+(Misil.height/2f));
				            		Vector2 CentroImpacto = new Vector2(X,Y);
				            		MisilExplota.cargarImagen(0);
				            		MisilExplota.CambiarPosicion(new Vector2(CentroImpacto.X-MisilExplota.width/2f, CentroImpacto.Y-MisilExplota.height/2f));
				            		MisilExplota.setvisible(true);
				            		Misil.setvisible(false);
				            		MisilLanzado = false;
		            		  }
		            	  }

		              }
		            }
		            else if ((NuevaBola == true) && (pelota[i].Reserva == true))
		            {
		              pelota[i].Reserva = false;
		              NuevaBola = false;
		            }
		          }
	    }
	  }
	}
}
