package planetary.shield;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {
	int Puntos;
	int TopMarcador;
	boolean Dificil;
	boolean NewRecord;
	int PorcentajeVida;
	Text TextoMarcadorGris;
	Text TextoMarcador;
	Text[] TextoPuntosGris;
	Text[] TextoPuntos;
	public int _fase;
	spriteAnimado[] Estelas;
	spriteAnimado[] Meteoritos;
	spriteAnimado[] MeteoritosRapidos;





	/**
	 * Advances one sprite by one tick, choosing its behaviour by Tipo. The checks are separate
	 * ifs, not else-ifs, so a sprite that switches from Tipo 8 or 9 back to 1 or 4 also runs the
	 * Tipo 1/4 block in the same call.
	 */
	public void Animaciones(spriteAnimado PanelAnimado){

		if (PanelAnimado.Tipo==15){
			// One step every TiempoAnimacionTotal ticks. Steps 0 to 60 form the sequence, then the
			// counter resets and _fase becomes 20.
			PanelAnimado.TiempoAnimacion++;
				if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
					PanelAnimado.TiempoAnimacion=0;
				// Only the listed steps change the image; the others keep the previous frame, so
				// step gaps act as hold times.
				if (PanelAnimado.Animacion<=60 ){
					switch (PanelAnimado.Animacion) {
					case 0:
						PanelAnimado.cargarImagen(0);
						PanelAnimado.setvisible(true);
						break;

					case 9:
						PanelAnimado.cargarImagen(1);
						break;

					case 15:
						PanelAnimado.cargarImagen(2);
						break;
					case 19:
						PanelAnimado.cargarImagen(3);
						break;
					case 20:
						PanelAnimado.cargarImagen(4);
						break;
					case 21:
						PanelAnimado.cargarImagen(5);
						break;
					case 22:
						PanelAnimado.cargarImagen(6);
						break;
					case 23:
						PanelAnimado.cargarImagen(7);
						break;
					case 24:
						PanelAnimado.cargarImagen(8);
						break;
					case 25:
						PanelAnimado.cargarImagen(9);
						break;
						default:break;
					}
					PanelAnimado.Animacion++;
				}
				else{
					PanelAnimado.Animacion=0;
					_fase=20;
				}


			}
		}
		if (PanelAnimado.Tipo==14){
			// The blast only scores from frame 5 on and while visible, so the early frames of the
			// rocket animation do not destroy meteors.
			if (PanelAnimado.Animacion>4  && PanelAnimado.visible){
				for(int i=0;i<Meteoritos.length;i++){
					// Only meteors lower than three quarters of their height above the top edge
					// can be hit, so ones still mostly off-screen are skipped.
					if (Meteoritos[i].posicion.Y>-(Meteoritos[i].height)*0.75f){
					if (Meteoritos[i].visible && Meteoritos[i].Activado==false){
						if (Meteoritos[i].ColisionExplosion(PanelAnimado)==true){
							// Setting Activado first stops this meteor from scoring again on later
							// ticks of the same blast. Tipo 8 hands it to the meteor-explosion
							// branch.
							Meteoritos[i].Activado=true;
							Meteoritos[i].Tipo=8;
							if (Dificil){
								Puntos+=20;
							}
							else{
								Puntos+=10;
							}
							if (Dificil){
								Meteoritos[i].Puntos=20;
							}
							else{
								Meteoritos[i].Puntos=10;
							}
							TextoPuntos[i].setVisible(true);
							TextoPuntosGris[i].setVisible(true);
							TextoPuntos[i].setText("+"+Meteoritos[i].Puntos);
							TextoPuntosGris[i].setText("+"+Meteoritos[i].Puntos);
							TextoMarcador.setText(""+Puntos);
							TextoMarcadorGris.setText(""+Puntos);
							Vector2 posicionTexto;	
							// A meteor low on the axis (Y below 0.35 of its height) gets its label
							// a full height away; otherwise a fifth of its height. For a height of
							// 100 and Y of 20, the label goes at Y 120.
							if (Meteoritos[i].posicion.Y<Meteoritos[i].height*0.35f){
									posicionTexto=new Vector2(Meteoritos[i].posicion.X+(Meteoritos[i].width/2f)-(TextoPuntos[i].getWidthScaled()/2f),Meteoritos[i].posicion.Y+Meteoritos[i].height);
							}
							else{
									posicionTexto=new Vector2(Meteoritos[i].posicion.X+(Meteoritos[i].width/2f)-(TextoPuntos[i].getWidthScaled()/2f),Meteoritos[i].posicion.Y+Meteoritos[i].height/5f);
							}
								// The grey copy sits one unit right and down to act as a shadow
								// behind the coloured label.
								TextoPuntosGris[i].setPosition(posicionTexto.X+1, posicionTexto.Y+1);
								TextoPuntos[i].setPosition(posicionTexto.X, posicionTexto.Y);
							// The record updates as points arrive, so NewRecord can be set
							// mid-round.
							if (Puntos>TopMarcador){
								TopMarcador=Puntos;
								NewRecord=true;
							}
							
						}
					}
					}
					if (MeteoritosRapidos[i].posicion.Y>-(MeteoritosRapidos[i].height)*0.75f){
					if (MeteoritosRapidos[i].visible && MeteoritosRapidos[i].Activado==false){
						if (MeteoritosRapidos[i].ColisionExplosion(PanelAnimado)==true){
							MeteoritosRapidos[i].Activado=true;
							MeteoritosRapidos[i].Tipo=9;
							if (Dificil){
								Puntos+=20;
							}
							else{
								Puntos+=10;
							}
							if (Dificil){
								MeteoritosRapidos[i].Puntos=20;
							}
							else{
								MeteoritosRapidos[i].Puntos=10;
							}
							// score labels of fast meteors come after the first block of labels
							int Sumador=MeteoritosRapidos.length;
							TextoPuntos[i+Sumador].setVisible(true);
							TextoPuntosGris[i+Sumador].setVisible(true);
							TextoPuntos[i+Sumador].setText("+"+MeteoritosRapidos[i].Puntos);
							TextoPuntosGris[i+Sumador].setText("+"+MeteoritosRapidos[i].Puntos);
							TextoMarcador.setText(""+Puntos);
							TextoMarcadorGris.setText(""+Puntos);
							// The trail belongs to the fast meteor with the same index and is
							// hidden once that meteor explodes.
							Estelas[i].setvisible(false);
							Vector2 posicionTexto;	
							if (MeteoritosRapidos[i].posicion.Y<MeteoritosRapidos[i].height*0.35f){
								posicionTexto=new Vector2(MeteoritosRapidos[i].posicion.X+(MeteoritosRapidos[i].width/2f)-(TextoPuntos[i+Sumador].getWidthScaled()/2f),MeteoritosRapidos[i].posicion.Y+MeteoritosRapidos[i].height);
							}
							else{
								posicionTexto=new Vector2(MeteoritosRapidos[i].posicion.X+(MeteoritosRapidos[i].width/2f)-(TextoPuntos[i+Sumador].getWidthScaled()/2f),MeteoritosRapidos[i].posicion.Y+MeteoritosRapidos[i].height/5f);
							}
								TextoPuntosGris[i+Sumador].setPosition(posicionTexto.X+1, posicionTexto.Y+1);
								TextoPuntos[i+Sumador].setPosition(posicionTexto.X, posicionTexto.Y);
							if (Puntos>TopMarcador){
								TopMarcador=Puntos;
								NewRecord=true;
							}
						}
					}
					}
				}
			}
			// Frames 0 to 17. Past 17 the sprite hides and returns to frame 0, and the sound plays
			// when frame 6 is reached.
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;	
				if (PanelAnimado.Animacion>17){
					PanelAnimado.Animacion=0;
					PanelAnimado.setvisible(false);
				}
				if (PanelAnimado.Animacion==6){
					EjecutarSonidos("ExplosionCohete");

				}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		if (PanelAnimado.Tipo==12){
			// Advances on every call with no timer, cycling frames 0 to 3.
			PanelAnimado.Animacion++;	
			if (PanelAnimado.Animacion>3){
				PanelAnimado.Animacion=0;
			}
			PanelAnimado.cargarImagen(PanelAnimado.Animacion);
		}
		if (PanelAnimado.Tipo==13){
			PanelAnimado.Animacion++;	
			if (PanelAnimado.Animacion>3){
				PanelAnimado.Animacion=0;
			}
			// Tipo 13 is the mirrored variant of Tipo 12. Voltear is only set once.
			if (PanelAnimado.Voltear==false){
				PanelAnimado.setVoltear(true);
			}
			PanelAnimado.cargarImagen(PanelAnimado.Animacion);
		}
		if (PanelAnimado.Tipo==10){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				// A 70-step loop playing frames 0 to 8 and back, holding the end frames longer
				// than the middle ones.
				if (PanelAnimado.Animacion>69){
					PanelAnimado.Animacion=0;
				}
				switch (PanelAnimado.Animacion){
				case 0:PanelAnimado.cargarImagen(0);break;
				case 12:PanelAnimado.cargarImagen(1);break;
				case 14:PanelAnimado.cargarImagen(2);break;
				case 16:PanelAnimado.cargarImagen(3);break;
				case 18:PanelAnimado.cargarImagen(4);break;	
				case 29:PanelAnimado.cargarImagen(5);break;
				case 31:PanelAnimado.cargarImagen(6);break;
				case 33:PanelAnimado.cargarImagen(7);break;
				case 35:PanelAnimado.cargarImagen(8);break;	
				case 46:PanelAnimado.cargarImagen(7);break;
				case 48:PanelAnimado.cargarImagen(6);break;
				case 50:PanelAnimado.cargarImagen(5);break;
				case 52:PanelAnimado.cargarImagen(4);break;	
				case 63:PanelAnimado.cargarImagen(3);break;
				case 65:PanelAnimado.cargarImagen(2);break;
				case 67:PanelAnimado.cargarImagen(1);break;								
				}
			}
		}
		if (PanelAnimado.Tipo==11){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				if (PanelAnimado.Animacion>69){
					PanelAnimado.Animacion=0;
				}
				switch (PanelAnimado.Animacion){
				// The same timing as Tipo 10 but with the frame order reversed, starting at 8.
				case 0:PanelAnimado.cargarImagen(8);break;
				case 12:PanelAnimado.cargarImagen(7);break;
				case 14:PanelAnimado.cargarImagen(6);break;
				case 16:PanelAnimado.cargarImagen(5);break;
				case 18:PanelAnimado.cargarImagen(4);break;	
				case 29:PanelAnimado.cargarImagen(3);break;
				case 31:PanelAnimado.cargarImagen(2);break;
				case 33:PanelAnimado.cargarImagen(1);break;
				case 35:PanelAnimado.cargarImagen(0);break;	
				case 46:PanelAnimado.cargarImagen(1);break;
				case 48:PanelAnimado.cargarImagen(2);break;
				case 50:PanelAnimado.cargarImagen(3);break;
				case 52:PanelAnimado.cargarImagen(4);break;	
				case 63:PanelAnimado.cargarImagen(5);break;
				case 65:PanelAnimado.cargarImagen(6);break;
				case 67:PanelAnimado.cargarImagen(7);break;								
				}
			}
		}
		if (PanelAnimado.Tipo==8 || PanelAnimado.Tipo==9 ){
			// The timer advances by 2, so explosions run at twice the rate of other sprites with
			// the same TiempoAnimacionTotal.
			PanelAnimado.TiempoAnimacion=PanelAnimado.TiempoAnimacion+2;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				// A meteor at frame 0 jumps straight to the first explosion frame,
				// AnimacionTotal+1, and the sound plays only on that frame.
				if (PanelAnimado.Animacion==0){
					PanelAnimado.Animacion=PanelAnimado.AnimacionTotal+1;
				}
				if(PanelAnimado.Animacion==PanelAnimado.AnimacionTotal+1){
					EjecutarSonidos("ExplosionMeteorito");

				}
				if(PanelAnimado.Animacion>0 && PanelAnimado.Animacion<PanelAnimado.AnimacionTotal){PanelAnimado.Animacion++;}else{PanelAnimado.Animacion++;}
				// After the last explosion frame the meteor is hidden, freed, and returned to its
				// flying type (8 becomes 1, 9 becomes 4) so it can be reused.
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal+PanelAnimado.AnimacionExplosion){PanelAnimado.setvisible(false);PanelAnimado.Activado=false;if (PanelAnimado.Tipo==8){PanelAnimado.Tipo=1;}else{PanelAnimado.Tipo=4;}}else{PanelAnimado.cargarImagen(PanelAnimado.Animacion);}
				switch (PanelAnimado.Animacion){
				// The scale grows from 1.1 to 2.6 across steps 18 to 26 and is left at 2.6
				// afterwards.
				case 18:PanelAnimado.setScale(1.1f);break;
				case 19:PanelAnimado.setScale(1.2f);break;
				case 20:PanelAnimado.setScale(1.3f);break;
				case 21:PanelAnimado.setScale(1.6f);break;
				case 22:PanelAnimado.setScale(1.8f);break;
				case 23:PanelAnimado.setScale(2f);break;
				case 24:PanelAnimado.setScale(2.2f);break;
				case 25:PanelAnimado.setScale(2.4f);break;
				case 26:PanelAnimado.setScale(2.6f);break;
				}
			}
		}
		if (PanelAnimado.Tipo==1 || PanelAnimado.Tipo==4){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				// Derecha plays the loop backwards. Both ends wrap, so the frame stays within 0 to
				// AnimacionTotal.
				if(!PanelAnimado.Derecha){PanelAnimado.Animacion++;} else{PanelAnimado.Animacion--;}
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Animacion=0;
				}
				if (PanelAnimado.Animacion<0){
					PanelAnimado.Animacion=PanelAnimado.AnimacionTotal;
				}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		if (PanelAnimado.Tipo==2 ){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				// Only the upper end wraps here.
				if(!PanelAnimado.Derecha){PanelAnimado.Animacion++;} else{PanelAnimado.Animacion--;}
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Animacion=0;
				}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		if (PanelAnimado.Tipo==3 ){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Animacion=0;
				}
				boolean Centro=false;
				boolean Derecha=false;
				// The sprite tilts by the sign of horizontal speed: 0 degrees when still, -25
				// moving right, 25 moving left.
				if (PanelAnimado.velocidad.X==0) {Centro=true;}else{if (PanelAnimado.velocidad.X>0){Derecha=true;}}
				if (Centro==true){
					PanelAnimado.setRotation(0);}else{
						if (Derecha==true){PanelAnimado.setRotation(-25);}else{PanelAnimado.setRotation(25);}
					}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		if (PanelAnimado.Tipo==5 || PanelAnimado.Tipo==6 ){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Activado=false;
					PanelAnimado.setvisible(false);
				}
				if (PanelAnimado.Animacion==2){
					EjecutarSonidos("Extras");

				}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
				// The scale pulses up to 1.8 and back to 1 over frames 1 to 7, with the sound on
				// frame 2.
				switch (PanelAnimado.Animacion){
				case 1:PanelAnimado.setScale(1.4f);break;
				case 2:PanelAnimado.setScale(1.6f);break;
				case 3:PanelAnimado.setScale(1.8f);break;
				case 4:PanelAnimado.setScale(1.6f);break;
				case 5:PanelAnimado.setScale(1.4f);break;
				case 6:PanelAnimado.setScale(1.2f);break;
				case 7:PanelAnimado.setScale(1f);break;
				}
			}
		}
		if (PanelAnimado.Tipo==7 ){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Activo=false;
					PanelAnimado.Animacion=0;
					// The resting image depends on remaining life: frame 0 above 25 percent, frame
					// 6 otherwise.
					if (PorcentajeVida>25){
						PanelAnimado.cargarImagen(0);
					}
					else{
						PanelAnimado.cargarImagen(6);						
					}
				}
				else{
					// Sequence images start at index 2, so step n shows image n+2.
					PanelAnimado.cargarImagen(PanelAnimado.Animacion+2);
				}
				if (PanelAnimado.Animacion==2 ){
					EjecutarSonidos("ImpactoTierra");

				}
				
			}
		}
	}
}
