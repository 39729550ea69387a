package planetary.shield;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener
{
	spriteAnimado[] MenuComoJugar;
	Text[]  lineaComoJugar;
	IFont facegrande;
	private Vector2 Cero = new Vector2(0,0);
	spriteAnimado[] Flechas;
	int NumeroAsteroides;
	boolean NuevoMeteorito;
	public Vector2 TamanoCamara;
	Text TextoPorcentajeVida;
	private Tiempo  TiempoMeteoritos; 
	private Tiempo TiempoVidaExtra;
	private Tiempo TiempoInvencible;
	private Tiempo TiempoInvencibleActivo;
	private Tiempo TiempoMovInvencible;
	private Tiempo TiempoMovVidaExtra;
	private Tiempo TiempoVibracion;
	int PorcentajeVida ;
	sprite Vida;
	spriteAnimado Invencible,VidaExtra,tierra;
	IFont face;
	TextOptions Left;
	private Scene mMainScene;
	public int _fase;
	public int _Prefase;

	// Sets the spawn timer for the current asteroid count and returns the asteroid type (1 or 4)
	int NuevoMeteorito() 
	{
		// Stays 1 when no band matches, such as for a negative count. In that case the previous
		// TiempoMeteoritos is also left in place.
		int MeteoritoNuevo=1;
		// Math.random() is in [0,1), so this gives 1..100 inclusive.
		int Numero = (int)(Math.random()*100+1);
			
		if(NumeroAsteroides>=0 && NumeroAsteroides <= 20)
		{
			TiempoMeteoritos = new Tiempo(200);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 1;
			}
			
		}
		if(NumeroAsteroides>=21 && NumeroAsteroides <= 40)
		{
			TiempoMeteoritos = new Tiempo(80);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=70)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>70 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		
		if(NumeroAsteroides>=41 && NumeroAsteroides <= 60)
		{
			TiempoMeteoritos = new Tiempo(150);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=20)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>20 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=61 && NumeroAsteroides <= 80)
		{
			TiempoMeteoritos  = new Tiempo(80);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=60)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>60 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=81 && NumeroAsteroides <= 100)
		{
			TiempoMeteoritos = new Tiempo(50);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=30)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>30 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=101 && NumeroAsteroides <= 120)
		{
			TiempoMeteoritos = new Tiempo(170);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		if(NumeroAsteroides>=121 && NumeroAsteroides <= 140)
		{
			TiempoMeteoritos = new Tiempo(60);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=80)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>80 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=141 && NumeroAsteroides <= 160)
		{
			TiempoMeteoritos = new Tiempo(120);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=20)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>20 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=161 && NumeroAsteroides <= 180)
		{
			TiempoMeteoritos = new Tiempo(60);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=90)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>90 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		if(NumeroAsteroides>=181 && NumeroAsteroides <= 200)
		{
			TiempoMeteoritos = new Tiempo(50);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=30)
			{
				MeteoritoNuevo = 1;
				
			}
			
			if(Numero>30 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		
		}
		if(NumeroAsteroides>=201 && NumeroAsteroides <= 220)
		{
			TiempoMeteoritos = new Tiempo(100);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 1;
			}
			
		}
		if(NumeroAsteroides>=221 && NumeroAsteroides <= 240)
		{
			TiempoMeteoritos = new Tiempo(40);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=40)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>40 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		if(NumeroAsteroides>=241 && NumeroAsteroides <= 260)
		{
			TiempoMeteoritos = new Tiempo(90);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=10)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>10 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=261 && NumeroAsteroides <= 280)
		{
			TiempoMeteoritos = new Tiempo(50);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=80)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>80 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=281 && NumeroAsteroides <= 300)
		{
			TiempoMeteoritos = new Tiempo(40);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=40)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>40 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		if(NumeroAsteroides>=301 && NumeroAsteroides <= 320)
		{
			TiempoMeteoritos = new Tiempo(90);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		if(NumeroAsteroides>=321 && NumeroAsteroides <= 340)
		{
			TiempoMeteoritos = new Tiempo(20);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 1;
			}
			
		}
		if(NumeroAsteroides>=341 && NumeroAsteroides <= 360)
		{
			TiempoMeteoritos = new Tiempo(70);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=40)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>40 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=361 && NumeroAsteroides <= 380)
		{
			TiempoMeteoritos = new Tiempo(30);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=50)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>50 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		
		if(NumeroAsteroides>=381 && NumeroAsteroides <= 400)
		{
			TiempoMeteoritos = new Tiempo(20);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=25)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>25 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=401 && NumeroAsteroides <= 420)
		{
			TiempoMeteoritos = new Tiempo(80);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 1;
			}
		}
		if(NumeroAsteroides>=421 && NumeroAsteroides <= 440)
		{
			TiempoMeteoritos = new Tiempo(10);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=441 && NumeroAsteroides <= 460)
		{
			TiempoMeteoritos = new Tiempo(50);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=70)
			{
				MeteoritoNuevo = 1;
			}
			if(Numero>70 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
		}
		if(NumeroAsteroides>=461 && NumeroAsteroides <= 480)
		{
			TiempoMeteoritos = new Tiempo(30);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=50)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>50 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		// Open-ended band: from 481 on, the period and odds stop changing.
		if(NumeroAsteroides>=481)
		{
			TiempoMeteoritos = new Tiempo(10);
			TiempoMeteoritos.Enabled = true;
			if(Numero>0 && Numero<=40)
			{
				MeteoritoNuevo = 1;
			}
			
			if(Numero>40 && Numero<=100)
			{
				MeteoritoNuevo = 4;
			}
			
		}
		return MeteoritoNuevo;
	}
	
	public void MovimientoMeteorito(spriteAnimado Meteorito)
	{
		if(Meteorito.visible)
		{
			if(Meteorito.Activado)
			{
				Animaciones(Meteorito);
			}
			else
			{
				// The first two checks turn the meteor back toward PosicionFinal once it is more
				// than half its width past it. They must run before the stop checks below, so that
				// a reversed velocity is tested in its new direction.
				if(Meteorito.posicion.X<Meteorito.PosicionFinal.X-Meteorito.width/2 && Meteorito.velocidad.X<0)
				{
					Meteorito.velocidad.X=Meteorito.velocidad.X*-1;
				}
			
				if(Meteorito.posicion.X>Meteorito.PosicionFinal.X+Meteorito.width/2 && Meteorito.velocidad.X>0)
				{
					Meteorito.velocidad.X=Meteorito.velocidad.X*-1;
				}
			
				// A meteor moving right stops as soon as it passes the left edge of the window
				// around PosicionFinal. The next check does the same for a meteor moving left.
				// Each meteor therefore settles within half its width of its target X.
				if(Meteorito.posicion.X>Meteorito.PosicionFinal.X-Meteorito.width/2 && Meteorito.velocidad.X>0)
				{
					Meteorito.velocidad.X=0;
				}
			
				if(Meteorito.posicion.X<Meteorito.PosicionFinal.X+Meteorito.width/2 && Meteorito.velocidad.X<0)
				{
					Meteorito.velocidad.X=0;
				}
				
				// At zero velocity Derecha is left unchanged, so the sprite keeps its last facing.
				if(Meteorito.velocidad.X>0)
				{
					Meteorito.Derecha=true;
				}
				else if(Meteorito.velocidad.X<0)
				{
					Meteorito.Derecha=false;
				}
			
			
				Animaciones(Meteorito);
			
				Meteorito.Mover();
			
				// Reaching the wall hides the meteor, so it can only cost life once. Each hit
				// takes 10 points, for example 100% becomes 90%, unless the invincibility timer is
				// running.
				if(Meteorito.ColisionPared(TamanoCamara))
				{
					Meteorito.setvisible(false);
					if(TiempoInvencibleActivo.Enabled == false)
					{
						PorcentajeVida = PorcentajeVida -10;
						tierra.Activo = true;
						tierra.Animacion = 0;
						TiempoVibracion.Enabled = true;
						TextoPorcentajeVida.setText(PorcentajeVida+"%");
						// The text is re-centred under Vida after every change because its width
						// depends on the number of digits.
						TextoPorcentajeVida.setPosition(Vida.posicion.X+Vida.width/2-TextoPorcentajeVida.getWidthScaled()/2, Vida.posicion.Y+Vida.height*0.5f);
					}
				}
			}
		}	
	}
	public void MovimientoVidaExtra()
	{
		if(VidaExtra.Activado)
		{
			// While the pickup plays its activation animation, its movement timer is held off.
			TiempoMovVidaExtra.Enabled = false;
			Animaciones(VidaExtra);
		}


		if(VidaExtra.Activo)
		{
			VidaExtra.Mover();

			// Leaving the screen without being picked up hides the item and restarts
			// TiempoVidaExtra so it can appear again.
			if(VidaExtra.ColisionPared(TamanoCamara))
			{					

				VidaExtra.Activo = false;
				VidaExtra.setvisible(false);
				TiempoVidaExtra.Enabled = true;

			}
		}
	}
	
	public void MovimientoInvencible()
	{
		if(Invencible.Activado)
		{
			TiempoMovInvencible.Enabled = false;
			Animaciones(Invencible);
		}


		if(Invencible.Activo)
		{
			Invencible.Mover();

			// Same as the extra life: a missed invincibility item restarts TiempoInvencible.
			if(Invencible.ColisionPared(TamanoCamara))
			{					

				Invencible.Activo = false;
				Invencible.setvisible(false);
				TiempoInvencible.Enabled = true;

			}
		}
	}
	/**
	 * Builds the how-to-play screen. Sprites and texts are created only on the first call, and
	 * later calls reuse them. The page is reset to the first of the six pages.
	 */
	public void comojugarInit()
	{
		float Altura;
		Vector2 posicion=new Vector2(440,287);
		
		if(MenuComoJugar == null)
		{
			MenuComoJugar = new spriteAnimado[7];
			MenuComoJugar[0] = CrearSpriteAnimado("gmenucomo01.png",Cero,posicion,1,1); 
			// Pages 1..5 copy page 0's position, so page 0 must be positioned before they are
			// created.
			MenuComoJugar[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuComoJugar[0].width/2,TamanoCamara.Y*0.3f));
			
			
			
			MenuComoJugar[1] = CrearSpriteAnimado("gmenucomo02.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),posicion,1,1);
			MenuComoJugar[2] = CrearSpriteAnimado("gmenucomo03.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),posicion,1,1);
			MenuComoJugar[3] = CrearSpriteAnimado("gmenucomo04.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),posicion,1,1);
			MenuComoJugar[4] = CrearSpriteAnimado("gmenucomo05.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),posicion,1,1);
			MenuComoJugar[5] = CrearSpriteAnimado("gmenucomo06.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),posicion,1,1);
			///MARCO	
			Vector2 Tamano = new Vector2(800,187);
			MenuComoJugar[6] = CrearSpriteAnimado("gmenuportada.png",Cero,Tamano,2,1);
			// The frame is centred horizontally and placed flush with the bottom of the camera.
			MenuComoJugar[6].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuComoJugar[6].width/2,TamanoCamara.Y-MenuComoJugar[6].height));

		}
		
		
		MenuComoJugar[0].setvisible(true);
		MenuComoJugar[1].setvisible(false);
		MenuComoJugar[2].setvisible(false);
		MenuComoJugar[3].setvisible(false);
		MenuComoJugar[4].setvisible(false);
		MenuComoJugar[5].setvisible(false);
		for(int contador = 0; contador < MenuComoJugar.length; contador++)
		{
			mMainScene.attachChild(MenuComoJugar[contador]);
		}
		
		
		// The arrows sit just below the pages, inset from each side by a tenth of an arrow's
		// width. Both use Flechas[0]'s size, so the two arrows are assumed to be the same size.
		Flechas[0].CambiarPosicion(new Vector2(Flechas[0].width/10, MenuComoJugar[1].posicion.Y + MenuComoJugar[1].height + Flechas[0].height/20));
		Flechas[1].CambiarPosicion(new Vector2(TamanoCamara.X - Flechas[0].width - Flechas[0].width/10, Flechas[0].posicion.Y ));

		for(int j = 0; j < Flechas.length; j++)
		{
			mMainScene.attachChild(Flechas[j]);
		}
		
		
		// The cast truncates the page height to whole pixels before it is used for the line
		// offsets.
		Altura=(int)(MenuComoJugar[0].height);
		// The five text lines start at 17% of the page width and at 27%, 41%, 55%, 69% and 82% of
		// its height. The content is filled in by CambioTextoComoJugar.
		Vector2 LMenu = new Vector2(MenuComoJugar[0].posicion.X + MenuComoJugar[0].width*0.17f, MenuComoJugar[0].posicion.Y+Altura*0.27f);

		if(lineaComoJugar == null)
		{
			lineaComoJugar = new Text[7];
			lineaComoJugar[0]= CrearTexto("", face, LMenu,  Left);	 //INICIO
			lineaComoJugar[0].setColor(0,0,0,1);
			
			LMenu = new Vector2(MenuComoJugar[0].posicion.X + MenuComoJugar[0].width*0.17f, MenuComoJugar[0].posicion.Y+Altura*0.41f);
			lineaComoJugar[1]= CrearTexto("", face, LMenu,  Left);
			lineaComoJugar[1].setColor(0,0,0,1);
			
			LMenu = new Vector2(MenuComoJugar[0].posicion.X + MenuComoJugar[0].width*0.17f, MenuComoJugar[0].posicion.Y+Altura*0.55f);
			lineaComoJugar[2]= CrearTexto("", face, LMenu,  Left);
			lineaComoJugar[2].setColor(0,0,0,1);
			
			LMenu = new Vector2(MenuComoJugar[0].posicion.X + MenuComoJugar[0].width*0.17f, MenuComoJugar[0].posicion.Y+Altura*0.69f);
			lineaComoJugar[3]= CrearTexto("", face, LMenu,  Left);
			lineaComoJugar[3].setColor(0,0,0,1);
			
			LMenu = new Vector2(MenuComoJugar[0].posicion.X + MenuComoJugar[0].width*0.17f, MenuComoJugar[0].posicion.Y+Altura*0.82f);
			lineaComoJugar[4]= CrearTexto("", face, LMenu,  Left);
			lineaComoJugar[4].setColor(0,0,0,1);
			
			// The grey copy is offset by 1 pixel and attached before the black copy, so it is
			// drawn underneath as a shadow. Its width is measured first so the label can be
			// centred on the frame.
			lineaComoJugar[5] = CrearTexto("MENU", facegrande, Cero, Left);
			Vector2 Texto = new Vector2(MenuComoJugar[6].posicion.X+MenuComoJugar[6].width/2 - lineaComoJugar[5].getWidthScaled()/2, MenuComoJugar[6].posicion.Y+MenuComoJugar[6].height*0.50f - lineaComoJugar[5].getHeightScaled()*0.7f);
			
			lineaComoJugar[5].setPosition(Texto.X+1, Texto.Y+1);
			lineaComoJugar[5].setColor(0.75f, 0.75f, 0.75f, 1.0f);
		
			lineaComoJugar[6] = CrearTexto("MENU", facegrande, Texto, Left);
			lineaComoJugar[6].setColor(0,0,0,1);
		}
		// Called on every entry, so the lines match the first page even when the texts are reused.
		CambioTextoComoJugar();
		
		for(int i = 0; i < lineaComoJugar.length; i++){
			mMainScene.attachChild(lineaComoJugar[i]);
		}
		
		// Both phase values are set to 9 only after everything is attached.
		_Prefase=9;
		_fase=9;
		
		
	}
	public void comojugar()
	{
		ControlTiempos();
	
	}
	
}
