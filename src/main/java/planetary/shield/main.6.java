package planetary.shield;

import org.andengine.audio.music.Music;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener
{
	private Scene mMainScene;
	public int _fase,_Prefase;

	int BotonNormal;
	
	//nube cosmica
	spriteAnimado NubeCosmica01;
	boolean PausaActivada;
	//tierra
	spriteAnimado tierra,TierraExplota;
	//vida
	sprite Vida;
	Text TextoPorcentajeVida;
	

	
	
	//vida invencible
	private Tiempo TiempoInvencible,TiempoInvencibleActivo,TiempoMovInvencible;
	spriteAnimado VidaExtra, Invencible;
	
	//Misil
	spriteAnimado Misil,MisilExplota;
	
	

	
	//polvo cosmico
	spriteAnimado PolvoCosmico;
	
	//Estelas
	spriteAnimado[] Estelas;
	
	//pelota
	spriteAnimado[] pelota;
	
	//satelite
	spriteAnimado satelite1,satelite2;
	public Vector2 PuntoEnergia,PuntoEnergiaOriginal;
	
	

	
	public void juego_Touch(Vector2 _mouse)
	{
		float LeerX = _mouse.X;
		float LeerY = _mouse.Y;
		
		if (!PausaActivada)
		{
		
		
		for (int i=0;i<pelota.length;i++)
		{
			if (!pelota[i].Reserva)
			{
				if (LeerX>satelite1.posicion.X && LeerX<satelite2.posicion.X+satelite2.width && LeerY>pelota[i].posicion.Y && LeerY<pelota[i].posicion.Y+pelota[i].height)
				if (pelota[i].Activado==false) tirachinason=true;
				if (tirachinason) 
				{
					// The pull point is clamped between the inner edges of the two satellites, so
					// the band never stretches past either anchor.
					if (LeerX>satelite1.posicion.X+satelite1.width && LeerX<satelite2.posicion.X) PuntoEnergia.X=LeerX;
					if (LeerX<satelite1.posicion.X+satelite1.width) PuntoEnergia.X=satelite1.posicion.X+satelite1.width;
					if (LeerX>satelite2.posicion.X) PuntoEnergia.X=satelite2.posicion.X;
					// The pull point may only sit at or below the vertical middle of satellite1,
					// so a pull can only go downward.
					if (LeerY>satelite1.posicion.Y+satelite1.height/2)  PuntoEnergia.Y=LeerY;
					else PuntoEnergia.Y=satelite1.posicion.Y+satelite1.height/2;
				}
					
			}
		}
		
		}
	}
	boolean tirachinason;
	
	void juego_TouchEnd(Vector2 _mouse)
	{
		float LeerX = _mouse.X;
		float LeerY = _mouse.Y;
		
		// While paused, a touch release is handled only by the pause menu and never launches a
		// ball.
		if (PausaActivada)
		{
			for (int i=0;i<MenuPausa.length;i++)
			{
				if (LeerX>MenuPausa[i].posicion.X && LeerX<MenuPausa[i].posicion.X+MenuPausa[i].width && LeerY>MenuPausa[i].posicion.Y && LeerY<MenuPausa[i].posicion.Y+MenuPausa[i].height)
				{
					// Entry 0 only toggles the pause. Any other entry also unpauses and then
					// requests phase 20.
					if (i==0) Pausa();
					else
					{
						Pausa();
						_Prefase=20;
					}
				}
			}
			// The requested phase is copied into _fase only after the menu loop has finished.
			if (_Prefase!=_fase) _fase=_Prefase;
			return;
		}
		
		tirachinason=false;
		
		for (int i=0;i<pelota.length;i++)
		{
			if (!pelota[i].Reserva)
			{
				// A ball launches only if the pull moved more than 10 units down, or sideways
				// either way, from PuntoEnergiaOriginal. Smaller pulls leave the ball resting.
				if (!pelota[i].Activado && (PuntoEnergia.Y>PuntoEnergiaOriginal.Y+10 || PuntoEnergia.X>PuntoEnergiaOriginal.X+10 || PuntoEnergia.X<PuntoEnergiaOriginal.X-10))
				{
					pelota[i].Activado=true;
					//calculo la velocidad
					float R1 = satelite1.posicion.X;
					float R2 = satelite2.posicion.X+satelite2.width-R1;
					// PV is the horizontal midpoint of the span from satellite1's left edge to
					// satellite2's right edge. For example, with satellite1 at X=100 and
					// satellite2 at X=300 with width 50, PV = 100 + 250/2 = 225.
					float PV = R1+R2/2;
					float PT = PV - PuntoEnergia.X;
					// Velocity points opposite the pull and is divided by 3 and then by 1.4, about
					// 4.2 in total. A pull to X=183 gives (225-183)/3/1.4 = 10.
					float VX = PT/3;
					R1 = satelite1.posicion.Y;
					R2 = satelite1.height;
					PV = R1+R2/2;
					PT = PV-PuntoEnergia.Y;
					float VY = PT/3;
					
					VX/=1.4f;
					VY/=1.4f;
					
					pelota[i].velocidad = new Vector2(VX,VY);
					
				}
			}
		}
		
		
	}
	
	/**
	 * Tears down a game: removes every game entity from the scene, puts pause buttons back to
	 * their normal image, and pauses both tracks. It also drops the timers and moves to phase 4.
	 */
	void juego_Fin()
	{
		tierra.cargarImagen(0);
		for (int l=0;l<lineaPausa.length;l++)
		{
			mMainScene.detachChild(lineaPausa[l]);
		}
		for (int m=0;m<MenuPausa.length;m++)
		{
			mMainScene.detachChild(MenuPausa[m]);
			MenuPausa[m].cargarImagen(BotonNormal);
		}
		for (int j=0;j<Meteoritos.length;j++)
		{
			mMainScene.detachChild(Meteoritos[j]);
		}
		for (int j=0;j<MeteoritosRapidos.length;j++)
		{
			mMainScene.detachChild(MeteoritosRapidos[j]);
		}
		for (int i=0;i<Estelas.length;i++)
		{
			mMainScene.detachChild(Estelas[i]);
		}	
		for (int i=0;i<pelota.length;i++)
		{
			mMainScene.detachChild(pelota[i]);	
		}
		for (int i=0;i<TextoPuntosGris.length;i++)
		{
			mMainScene.detachChild(TextoPuntosGris[i]);	
		}
		for (int i=0;i<TextoPuntos.length;i++)
		{
			mMainScene.detachChild(TextoPuntos[i]);	
		}
		
		
		
		mMainScene.detachChild(PolvoCosmico);
		mMainScene.detachChild(NubeCosmica01);
		mMainScene.detachChild(Misil);
		mMainScene.detachChild(MisilExplota);
		mMainScene.detachChild(satelite1);
		mMainScene.detachChild(satelite2);
		mMainScene.detachChild(VidaExtra);
		mMainScene.detachChild(Invencible);
		mMainScene.detachChild(Vida);
		mMainScene.detachChild(TextoPorcentajeVida);
		mMainScene.detachChild(TextoMarcadorGris);
		mMainScene.detachChild(TextoMarcador);
		mMainScene.detachChild(Linea1);
		mMainScene.detachChild(Linea2);
		mMainScene.detachChild(TierraExplota);
		mMainScene.detachChild(TextoGameOverGris);
		mMainScene.detachChild(TextoGameOver);
		mMainScene.detachChild(TextoTopGris);
		mMainScene.detachChild(TextoTop);
		mMainScene.detachChild(Filtro);
		mMainScene.detachChild(TextoPuntuacionGris);
		mMainScene.detachChild(TextoPuntuacion);
		mMainScene.detachChild(TextoPausa);
		
		
		if (MusicaJuego.isPlaying()) MusicaJuego.pause();
		if (MusicaGameOver.isPlaying()) MusicaGameOver.pause();
		
		TiempoMeteoritos=null;
		TiempoVidaExtra=null;
		TiempoInvencible=null;
		TiempoMovInvencible=null;
		TiempoInvencibleActivo=null;

		
		_fase=4;

	}
	

	spriteAnimado[] Meteoritos;
	spriteAnimado[] MeteoritosRapidos;
	
	private Tiempo TiempoMeteoritos,TiempoVidaExtra;

	
	
	Text TextoMarcadorGris;
	Text TextoMarcador;
	Line Linea1,Linea2;
	
	Text TextoTopGris,TextoTop;
	
	Text[] TextoPuntos;
	Text[] TextoPuntosGris;
	Text TextoPuntuacion,TextoPuntuacionGris;
	
	Music MusicaJuego;
	Music MusicaGameOver;
	
	
	
	
	//comandos y pausa
	
	Text TextoPausa;
	private boolean Pausa;
	spriteAnimado[] MenuPausa;
	Text[] lineaPausa;
	
	
	
	//game over
	Text TextoGameOver,TextoGameOverGris;
	
	sprite Filtro;
	

		


}
