package planetary.shield;
import android.os.Vibrator;
import android.util.Log;
import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;

import planetary.shield.domain.advertisements.Apps;
import planetary.shield.domain.advertisements.LinksRepository;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {

	// --------------------------------------------------------------
	// ‹‹‹‹‹ VARIABLES ›››››
	// --------------------------------------------------------------
	
	public float Porcentaje;

	// --------------------------------------------------
	// ObjetosRpg
	// --------------------------------------------------
	spriteAnimado VidaExtra;
	spriteAnimado Invencible;
	spriteAnimado tierra;
	
	// --------------------------------------------------
	// Texturas y Fuentes
	// --------------------------------------------------
	private BitmapTextureAtlas SPBitmapTextureAtlas;
	
	// --------------------------------------------------
	// Sonido
	// --------------------------------------------------
	public Sound Sonido;
	public Sound Sonido2;
	public Sound Sonido3;
	public Sound Sonido4;
	public Sound Sonido5;
	Music MusicaPortada;
	Music MusicaJuego;
	Music MusicaGameOver;
	Music MusicaAxouxere;
	boolean SonidoActivado;
	boolean MusicaPortadaPausa;
	boolean MusicaJuegoPausa;
	
	// --------------------------------------------------
	// Tiempo
	// --------------------------------------------------
	private Tiempo TiempoVidaExtra;
	private Tiempo TiempoMovVidaExtra;
	private Tiempo TiempoInvencible;
	private Tiempo TiempoMovInvencible;
	private Tiempo TiempoInvencibleActivo;
	public Vector2 TamanoCamara;
	
	// --------------------------------------------------
	// Rpg
	// --------------------------------------------------
	int PorcentajeVida;
	
	// --------------------------------------------------
	// Vibracion
	// --------------------------------------------------
	private Tiempo TiempoVibracion;
	private Tiempo VibracionDuracion;
	
	// --------------------------------------------------------------
	// ‹‹‹‹‹ MÉTODOS ›››››
	// --------------------------------------------------------------

	// --------------------------------------------------
	// Tiempos
	// --------------------------------------------------
	void TiempoVidaExtraDisparo() {
		// The trigger is cleared first so it counts as handled even when no pickup spawns because
		// one is already active or on screen.
		TiempoVidaExtra.Disparo = false;
		
		// Only one extra-life pickup exists at a time; it respawns only once it is neither
		// collected nor still flying.
		if (VidaExtra.Activado == false && VidaExtra.Activo == false) {
			VidaExtra.setvisible(true);
			VidaExtra.Activo = true;
			VidaExtra.Animacion = 0;
			VidaExtra.cargarImagen(0);
			// Starts the timer that flips the vertical speed, so the pickup zigzags as it crosses.
			TiempoMovVidaExtra.Enabled = true;
			// Valor is 0 to 9, so the check below picks each side about half the time.
			int Valor = (int) (Math.random() * 10);
			
			if (Valor < 5) {
				// Spawns just off the left edge (x = -width) so the pickup slides in, at a height
				// between 5% and 40% of the camera. For example, a 480 px tall camera gives y from
				// 24 to 192.
				VidaExtra.posicion = new Vector2(-VidaExtra.width,TamanoCamara.Y*0.05f + (float) (Math.random() * (TamanoCamara.Y*0.35f)));
				VidaExtra.velocidad = new Vector2(1,2);
			}
				//AlineamientoIzquierda
			else {
				// Spawns just off the right edge at a height between 0% and 40% of the camera,
				// then moves left.
				VidaExtra.posicion = new Vector2(TamanoCamara.X+VidaExtra.width,(float) (Math.random() * (TamanoCamara.Y*0.4f)));
				VidaExtra.velocidad = new Vector2(-1,2);
			}
		}
	}
	void TiempoMovVidaExtraDisparo() {
		TiempoMovVidaExtra.Disparo = false;
		// Each tick of this timer reverses vertical motion. With horizontal speed held at ±1, this
		// makes the zigzag path.
		VidaExtra.velocidad.Y *= -1;
	}
	void TiempoInvencibleDisparo() {
		TiempoInvencible.Disparo = false;
		
		// Works the same as the extra-life spawn: one invincibility pickup at a time, random side,
		// zigzag path.
		if (Invencible.Activado == false && Invencible.Activo == false) {
			Invencible.setvisible(true);
			Invencible.Activo = true;
			Invencible.Animacion = 0;
			Invencible.cargarImagen(0);
			TiempoMovInvencible.Enabled = true;
			
			if (((int) (Math.random() * 10)) < 5) {
				Invencible.posicion = new Vector2(-Invencible.width,TamanoCamara.Y*0.05f + (float) (Math.random() * (TamanoCamara.Y*0.35f)));
				Invencible.velocidad = new Vector2(1,2);
			}
					//AlineamientoIzquierda
			else {
				Invencible.posicion = new Vector2(TamanoCamara.X+Invencible.width,(float) (Math.random() * (TamanoCamara.Y*0.4f)));
				Invencible.velocidad = new Vector2(-1,2);
			}
		}
	}
	void TiempoMovInvencibleDisparo() {
		TiempoMovInvencible.Disparo = false;
		Invencible.velocidad.Y *= -1;
	}
	/**
	 * Fires once when invincibility runs out. The timer disables itself and the earth goes back to
	 * its normal frame.
	 */
	void TiempoInvencibleActivoDisparo() {
		TiempoInvencibleActivo.Disparo = false;
		TiempoInvencibleActivo.Enabled = false;
		
		// Frame 0 is used above 25% life and frame 6 at 25% or below, so the earth keeps its
		// damaged look after invincibility.
		if (PorcentajeVida > 25)
			tierra.cargarImagen(0);
		
		else
			tierra.cargarImagen(6);			
	}
	/**
	 * Gives a 60 ms pulse, then hands control from the trigger timer to the duration timer.
	 */
	void VibracionActivada() {
		Vibrar(60);
		TiempoVibracion.Enabled = false;
		TiempoVibracion.Disparo = false;
		VibracionDuracion.Enabled = true;
		
		if (!VibracionDuracion.Enabled)
			VibracionDuracion.Enabled = true;
	}
	/**
	 * Stops both vibration timers and their pending triggers, then ends with a 1 ms pulse.
	 */
	void VibracionDesActivado() {
		TiempoVibracion.Disparo = false;
		TiempoVibracion.Enabled = false;
		VibracionDuracion.Disparo = false;
		VibracionDuracion.Enabled = false;
		Vibrar(1);
	}

	// --------------------------------------------------
	// AccesoDispositivo
	// --------------------------------------------------
	public void Vibrar(int Tiempo) {
		final Vibrator vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrador.vibrate(Tiempo);
	}
	
	// --------------------------------------------------
	// Crear
	// --------------------------------------------------
	Text CrearTexto(String Texto, IFont Fuente, Vector2 Pos, TextOptions options)
	{
		VertexBufferObjectManager vbo = getVertexBufferObjectManager();

		// The text can hold at most 100 characters and is always centered.
		Text Texto1 = new Text( Pos.X, Pos.Y,  Fuente,  Texto,  100, new TextOptions(HorizontalAlign.CENTER),vbo);
		return Texto1;
	}
	IFont ObtenerFuente(String Nombre, float Medida, int Color) {
		FontFactory.setAssetBasePath("font/");
		// Each font gets its own atlas the size of the camera. The font's glyphs must fit in it.
		BitmapTextureAtlas Atlas = new BitmapTextureAtlas(getTextureManager(),(int) TamanoCamara.X, (int) TamanoCamara.Y, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		IFont font = FontFactory.createFromAsset(getFontManager(), Atlas, getAssets(), Nombre, Medida, true, Color);
		return font;
	}
	spriteAnimado CrearSpriteAnimado(String Nombre, Vector2 Pos, Vector2 Tamaño, int columnas, int filas) {
		spriteAnimado InstruccionAnimada = new spriteAnimado(Pos.X,
				 		 Pos.Y,
						ObtenerImagenTiled(Nombre,
					    Tamaño,columnas, filas),this.getVertexBufferObjectManager());
		// Copies the screen scale and camera size, since the sprite positions itself from them.
		InstruccionAnimada.Porcentaje = Porcentaje;
		InstruccionAnimada.tamanocamara = new Vector2(TamanoCamara.X,TamanoCamara.Y);
		return InstruccionAnimada;
	}
	sprite CrearSprite(String Nombre, Vector2 Pos, Vector2 Tamaño) {
		// The atlas is sized to the requested dimensions and the image is placed at 0,0, so Tamaño
		// must be at least the image size. The field is overwritten on every call and keeps only
		// the last atlas.
		SPBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), (int)Tamaño.X, (int)Tamaño.Y, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion ITBotonInicio = BitmapTextureAtlasTextureRegionFactory.createFromAsset(SPBitmapTextureAtlas, this, Nombre, 0, 0);
		getTextureManager().loadTexture(SPBitmapTextureAtlas);
		sprite SPImagen = new sprite(Pos.X,Pos.Y,ITBotonInicio, getVertexBufferObjectManager());
		SPImagen.Porcentaje = Porcentaje;
		SPImagen.tamanocamara = new Vector2(TamanoCamara.X,TamanoCamara.Y);
		return SPImagen;
	}
	TiledTextureRegion ObtenerImagenTiled(String Nombre, Vector2 Dimension, int columnas, int filas) {
		BitmapTextureAtlas bta = new BitmapTextureAtlas(this.getTextureManager(), (int) Dimension.X, (int) Dimension.Y, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TiledTextureRegion iTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bta, this, Nombre, 0, 0, columnas, filas);
		getTextureManager().loadTexture(bta);
		return iTextureRegion;
	}

	// --------------------------------------------------
	// Sonido
	// --------------------------------------------------
	public void sonidoonoff(String x) {
		// parseInt throws on non-numeric input. Any number other than 0 or 1 leaves the setting
		// unchanged.
		int valor = Integer.parseInt(x);
		switch (valor) {
		case 0: {
			// Sonido Desactivado
			SonidoActivado = false;
			break;
		}
		case 1: {
			// Sonido Activado
			SonidoActivado = true;
			break;
		}
		}
	}
	private void CargaSonidos() {
		try {
			// Null checks make loading repeatable: only assets released by DescargarSonidos, or
			// never loaded, are created again.
			if(MusicaAxouxere == null)
				MusicaAxouxere = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "m_axouxere.mp3");
			if(MusicaPortada == null)
				MusicaPortada = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mportada.mp3");
			if(MusicaJuego == null)
				MusicaJuego = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mjuego.mp3");
			if(MusicaGameOver == null)
				MusicaGameOver = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mgameover.mp3");	
			if(Sonido == null)
				Sonido = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mlanzar.mp3");
			if(Sonido2 == null)
				Sonido2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mmeteoritodestruido.mp3");	
			if(Sonido3 == null)
				Sonido3 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this,"mescudovida.mp3" );
			if(Sonido4 == null)
				Sonido4 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mimpactotierra.mp3");
			if(Sonido5 == null)
				Sonido5 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mexplosioncohete.mp3");
		} catch (final IOException e) {
			Debug.e(e);
		}
	}
	/**
	 * Each field is set to null after stopping so that CargaSonidos will load it again.
	 */
	public void DescargarSonidos() {
		if (MusicaAxouxere != null) {
			MusicaAxouxere.stop();
			MusicaAxouxere = null;
		}
		if (MusicaPortada != null) {
			MusicaPortada.stop();
			MusicaPortada = null;
		}
		if (MusicaJuego != null) {
			MusicaJuego.stop();
			MusicaJuego = null;
		}
		if (MusicaGameOver != null) {
			MusicaGameOver.stop();
			MusicaGameOver = null;
		}
		if (Sonido != null) {
			Sonido.stop();
			Sonido = null;
		}
		if (Sonido2 != null) {
			Sonido2.stop();
			Sonido2 = null;
		}
		if (Sonido3 != null) {
			Sonido3.stop();
			Sonido3 = null;
		}
		if (Sonido4 != null) {
			Sonido4.stop();
			Sonido4 = null;
		}
		if (Sonido5 != null) {
			Sonido5.stop();
			Sonido5 = null;
		}
	}
	public void EjecutarSonidos(String Orden) {
		// With sound turned off, no request plays anything, including music.
		if (SonidoActivado == true) {
			try {
				if (Orden == "MusicaAxouxere" && MusicaAxouxere != null) {
					MusicaAxouxere.setLooping(false);
					MusicaAxouxere.play();
				}
				if (Orden == "MusicaPortada" && MusicaPortada != null) {
					// Rewinding makes the title music start from the beginning on every request,
					// not resume.
					MusicaPortada.seekTo(0);
					MusicaPortada.setLooping(true);
					MusicaPortada.play();
				}
				if (Orden == "MusicaFases" && MusicaJuego != null) {
					MusicaJuego.seekTo(0);
					MusicaJuego.setLooping(true);
					MusicaJuego.play();
					// Game music plays slightly quieter than full volume.
					MusicaJuego.setVolume(0.8f, 0.8f);
				}
				if (Orden == "GameOver" && MusicaGameOver != null)
				{
					MusicaGameOver.seekTo(0);
					MusicaGameOver.setLooping(false);
					MusicaGameOver.play();
					MusicaGameOver.setVolume(1f, 1f);
				}
				// The "Boton" and "ExplosionCohete" requests play the same clip, Sonido5.
				if (Orden == "Boton" && Sonido5 != null)
					Sonido5.play();
				if (Orden == "Lanzamiento" && Sonido != null)
					Sonido.play();
				if (Orden == "ExplosionMeteorito" && Sonido2 != null)
					Sonido2.play();
				if (Orden == "Extras" && Sonido3 != null)
					Sonido3.play();
				if (Orden == "ImpactoTierra" && Sonido4 != null)
					Sonido4.play();
				if (Orden == "ExplosionCohete" && Sonido5 != null)
					Sonido5.play();			
			} catch (Exception e) {
				Log.e("Sonido", "Error al intentar reproducir sonido.");
			}			
		}
	}
	/**
	 * The flags record which track was playing when paused, so that track can be resumed later.
	 */
	void PausarSonidos() {
		if (MusicaPortada.isPlaying())
		{
			MusicaPortada.pause();
			MusicaPortadaPausa = true;
		}
		if (MusicaJuego.isPlaying())
		{
			MusicaJuego.pause();
			MusicaJuegoPausa = true;
		}
	}
	
	// --------------------------------------------------
	// Publicidad
	// --------------------------------------------------
    /**
     * Abre la ficha de Shuriken Training HD en el market.
     */
    public void abrirDetallesAplicacionEnMarketShuriken() {
		// Opens the market listing through LinksRepository, with this activity as the context.
		LinksRepository.openAppMarket(Apps.ShurikenTrainingHD, this);
    }

    /**
     * Abre la ficha de Trap Ball en el market.
     */
    public void abrirDetallesAplicacionEnMarketTrapBall() {
		LinksRepository.openAppMarket(Apps.TrapBall, this);
    }

    /**
     * Abre la ficha de Trap Ball Plus en el market.
     */
    public void abrirDetallesAplicacionEnMarketPlus() {
		LinksRepository.openAppMarket(Apps.TrapBallPlus, this);
    }
}
