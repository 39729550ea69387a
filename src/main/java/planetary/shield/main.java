/*
 * Runs the whole game inside one AndEngine activity as a numbered phase machine. On each engine
 * frame an update handler ticks the timers through ControlTiempos and then, by _fase, calls either
 * a screen's Init method or the per-frame game logic. An Init method builds or reuses sprites and
 * texts, attaches them and moves _fase to the running phase. Touch-up and move events are routed
 * by _fase to the *_Touch methods; menu handlers mostly press a button, store the target phase in
 * _Prefase and start TiempoEspera, and when that timer fires TiempoEsperaDisparo runs the screen's
 * *_Fin cleanup and copies _Prefase into _fase. Most objects are created lazily behind null checks
 * and reattached on later visits, so the order of screens matters. The best score and the sound
 * setting are read from private files at start and written back on exit.
 */
package planetary.shield;

import android.content.Context;
import android.graphics.Color;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;

import planetary.shield.domain.advertisements.Apps;
import planetary.shield.domain.advertisements.LinksRepository;

/**
 * The AndEngine base activity calls onCreateEngineOptions, onCreateResources and onCreateScene in
 * that order, so fields set in the first, such as TamanoCamara, are ready for the others. The
 * activity also receives every scene touch through onSceneTouchEvent, because onCreateScene
 * registers it as the scene's touch listener.
 */
public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {
	/**
	 * Starting length for TiempoMeteoritos in juegoInit. That timer is created disabled, and
	 * NuevoMeteorito starts true, so the first meteor spawns at once; from then on
	 * NuevoMeteorito() replaces the timer on every spawn attempt.
	 */
	int MargenTiempo = 600;
	private Camera mCamera;
	private Scene mMainScene;
	private BitmapTextureAtlas SPBitmapTextureAtlas;
	/**
	 * Shared zero position passed to many sprite and text creators, which only read its X and Y
	 * here; writing into it would shift every later object created with it.
	 */
	private Vector2 Cero = new Vector2(0, 0);
	sprite fondo;
	IFont face, faceextragrande, facegrande, facemediano, facemini;
	// Declaración de tiempos
	private Tiempo TiempoLogotipo, TiempoVidaExtra, TiempoEspera, TiempoInvencibleActivo, TiempoMovInvencible, TiempoMovVidaExtra, TiempoSonido, TiempoInvencible, TiempoTierra,
			TiempoPublicidad, TiempoMeteoritos, TiempoVibracion, TiempoAxouxere;
	/**
	 * Started by VibracionActivada after a short vibration is triggered; when it fires,
	 * VibracionDesActivado switches both vibration timers off.
	 */
	private Tiempo VibracionDuracion;
	// GAME
	public final float LDPI = 0.5f, MDPI = 0.7f, HDPI = 1f, XHDPI = 2.4f;
	/**
	 * Scale factors chosen in onCreateResources from the camera width. Because the camera is fixed
	 * at 480 wide, Porcentaje ends at HDPI (1), PorcentajePos at 2.0 and PorcentajeTiras at 1.
	 * CrearSprite and CrearSpriteAnimado copy Porcentaje into every sprite they build.
	 */
	public float PorcentajeTiras = 1.0f, Porcentaje = 1.0f, PorcentajePos = 1.0f;
	// Fases
	private final int _axouxereInit = 0, _axouxere = 1, _seleccionIdiomasInit = 2, _seleccionIdiomas = 3, _portadaInit = 4, _portada = 5, _menuInit = 6, _menu = 7, _comojugarInit = 8, _comojugar = 9, _creditosInit = 10, _creditos = 11, _otrosjuegosInit = 12, _otrosjuegos = 13,
			_juegoInit = 18, _juego = 19, _juegoFin = 20, _selecciondificultadInit = 22, _selecciondificultad = 23, _salir = 24, _logros = 25, _records = 26;
	/**
	 * _fase picks what the update loop and touch router run, and _Prefase holds the phase a
	 * pressed button asks for until TiempoEspera fires. Each *Init constant is followed by its
	 * running phase one higher (for example _menuInit 6 and _menu 7), and much of the code assigns
	 * these values as bare numbers rather than through the constants.
	 */
	public int _fase = 0, _Prefase = 0;
	// Game vars
	public Vector2 TamanoCamara;
	/**
	 * Effects loaded by CargaSonidos and played by name through EjecutarSonidos; the "Boton" and
	 * "ExplosionCohete" commands both play Sonido5.
	 */
	public Sound Sonido, Sonido2, Sonido3, Sonido4, Sonido5, Sonido6;
	/**
	 * Created once by CargaSonidos in the first phase and dropped by DescargarSonidos when the
	 * game exits.
	 */
	Music MusicaPortada, MusicaJuego, MusicaAxouxere, MusicaGameOver;
	// Personalizados
	spriteAnimado logotipo, logotipo2, NubeCosmica01, NubeCosmica03, NubeCosmica04, PolvoCosmico, tierra, TierraExplota, Misil, MisilExplota, VidaExtra, Invencible;
	/**
	 * Meteoritos, MeteoritosRapidos and Estelas always share one length (12, set in
	 * seleccionIdiomasInit); Estelas[i] is the trail drawn behind MeteoritosRapidos[i]. pelota
	 * holds the energy balls, rebuilt each game with 3 slots on hard and 8 on easy.
	 */
	spriteAnimado Meteoritos[], MeteoritosRapidos[], Estelas[], pelota[], satelite1, satelite2, Flechas[];
	/**
	 * Button sets for each screen, built on the first visit and kept, so a later visit reattaches
	 * the same sprites and keeps their last visibility unless the Init method resets it.
	 */
	spriteAnimado MenuComoJugar[], MenuCreditos[], MenuIdiomas[], MenuSeleccionDificultad[], MenuMenu[], MenuOtrosJuegos[], MenuPortada[], MenuPausa[];
	/**
	 * Filtro is the full-screen overlay shown behind the pause buttons; Vida is the life icon
	 * drawn in the top-left corner during play.
	 */
	sprite Filtro, Vida;
	// Componentes de modos de juegos
	boolean PausaActivada = false;
	/**
	 * Set once PorcentajeVida drops to zero or below; from then on juego only plays the earth
	 * explosion until Animaciones moves to _juegoFin.
	 */
	boolean GameOver = false;
	/**
	 * Set to true by the back key just before Pausa() is called, and cleared again when Pausa()
	 * resumes the game.
	 */
	private boolean Pausa;
	// vars juego
	public final int TipoMeteorito = 1, TipoBolaEnergia = 2, TipoEstela = 3, TipoMeteoritoRapido = 4, TipoVidaExtra = 5, TipoInvencible = 6, TipoTierraDano = 7, TipoMeteoritoExplosion = 8, TipoMeteoritoExplosion2 = 9;
	/**
	 * Tipo codes steer Animaciones, which picks its animation block by comparing Tipo with these
	 * values; the rest of the class writes the same codes as literals, for example Misil.Tipo = 12
	 * for a missile flying right.
	 */
	public final int TipoSatelite1 = 10, TipoSatelite2 = 11, TipoMisilDerecha = 12, TipoMisilIzquierda = 13, TipoExplosionMisil = 14, TipoGameOver = 15;
	/**
	 * Lines from each satellite's inner edge to PuntoEnergia, drawn as the band that holds the
	 * energy ball; juego moves only their end points and pulses their width each frame.
	 */
	Line Linea1, Linea2;
	/**
	 * Set to 6 when the menu button of the how-to-play screen is pressed.
	 */
	int OpcionFlechas;
	/**
	 * LineWidth grows by 0.4 each play frame and goes back to 1 once it passes LineWidthTotal:
	 * 1.4, 1.8 … 4.2, then 4.6 exceeds 4.5 and it resets to 1, giving the band a pulsing look.
	 */
	float LineWidth, LineWidthTotal;
	/**
	 * NuevoMeteorito is true while a spawn is pending and stays true until a free meteor slot is
	 * found; NuevaBola asks juego to bring one reserve ball to the band; MisilLanzado is true
	 * while the missile is crossing the screen.
	 */
	boolean NuevoMeteorito, NuevaBola, MisilLanzado;
	// Animacion logotipo
	int AnimaLogotipo = 0, AnimaLogotipoTotal = 3, AnimaLogoFrames = 3;
	/**
	 * Direction of the logo animation: false counts frames up, true counts them down.
	 */
	boolean AnimaLogotipoActivo = false;
	// Botones
	int BotonPulsado = 1, BotonNormal = 0, BotonSinSonido = 2, BotonSinPulsado = 3;
	/**
	 * Reset to -1 at the start of each menu button hit test.
	 */
	int OpcionMenu = 0;
	// Paginas de tiras
	int NumeroTira = 1, NumeroTotalTiras = 26;
	int NumeroPagina = 0, NumeroTotalPaginas = 0;
	// Textos
	TextOptions Left = new TextOptions(HorizontalAlign.LEFT), Right = new TextOptions(HorizontalAlign.RIGHT), Center = new TextOptions(HorizontalAlign.CENTER);
	/**
	 * Three label pairs for the title button: each grey text is drawn one pixel right and down of
	 * its black copy, so the grey shows as a shadow.
	 */
	Text[] lineaPortada;
	/**
	 * Menu label defaults in Spanish; menuInit overwrites some of them once for Galician or
	 * English when it first builds lineaMenu. The trailing spaces are part of the measured width,
	 * and labels are right-aligned at 83% of the button width.
	 */
	String Arcade = "JUGAR ", ComoJugar1 = "COMO ", ComoJugar2 = "JUGAR ", Creditos = "CREDITOS ", OtrosJuegos1 = "OTROS ", OtrosJuegos2 = "JUEGOS ", SonidoText1 = "SONIDO ", SonidoText2 = "OFF ", Salir = "SALIR ", Top = "M\u00C1X: ";
	String Logros1 = "LOGROS ", Logros2 = "", Records = "RECORDS ";
	// Otros
	public Vector2 PuntoEnergia, PuntoEnergiaOriginal;
	Vector2 BufferTouch = new Vector2(-1, 0);
	/**
	 * Publicidad mirrors whether the ad banner should be visible. MusicaPortadaPausa and
	 * MusicaJuegoPausa record music that onPause stopped, so onResume restarts only those tracks.
	 */
	boolean PrimerTouch = false, Publicidad = true, SonidoActivado = true, Looping = false, MusicaPortadaPausa = false, MusicaJuegoPausa = false;
	/**
	 * Text arrays for each screen, built on first use; as elsewhere, even indexes hold the grey
	 * shadow and odd indexes the black text on top.
	 */
	Text[] lineaMenu, lineaPausa, lineaCreditos, lineaIdiomas, lineaComoJugar, lineaSeleccionDificultad, lineaOtrosJuegos;
	// Contadores
	String[] Titulo;
	/**
	 * "1" or "0", written by Salir to sonido.txt and read back through sonidoonoff on the next
	 * start.
	 */
	String sonido = "0";
	/**
	 * The language screen sets exactly one of Gal, Esp or Ing; most text falls back to Spanish
	 * unless Gal or Ing is set. Dificil is chosen on the difficulty screen and read throughout
	 * juegoInit and the scoring.
	 */
	boolean Gal, Esp, Ing, NewRecord = false, Dificil = false;
	// Juego
	int Nivel = 0, PorcentajeVida = 100, tamanorojo = 0, Puntos = 0, NumeroAsteroides = 0, NumeroMisiles = 0;
	/**
	 * Pairs of texts whose "Gris" copy is drawn offset by one pixel under the main text.
	 * TextoPuntos and TextoPuntosGris have twice the meteor count: index i labels Meteoritos[i]
	 * and index length+i labels MeteoritosRapidos[i].
	 */
	Text TextoMarcador, TextoMarcadorGris, TextoPausa, TextoPorcentajeVida, TextoGameOver, TextoGameOverGris, TextoPuntuacion, TextoPuntuacionGris, TextoTop, TextoTopGris, TextoPuntos[], TextoPuntosGris[];

	/**
	 * tirachinason is true while the finger drags the ball along the band; _MusicaGameOver makes
	 * the game-over texts and music start only once per game.
	 */
	boolean tirachinason = false, _MusicaGameOver = false;
	RelativeLayout relativeLayout;
	AdView adView;
	/**
	 * TopMarcador is the best score, loaded from puntosplanetary.txt and raised live during play;
	 * ColorNegro and ColorBlanco are the two values setColorFondo understands.
	 */
	int AnimaTierra = 1, AnimaTierraTotal = 0, TopMarcador = 0, ancholaser = 1, NumeroNube = 1, ColorNegro = 0, ColorBlanco = 1, ColorActual = 0, MeteoritosDestruidos = 0;
	float vibrationAmount;
	/**
	 * Registered on the scene in onCreateScene, so AndEngine calls onUpdate once per frame on its
	 * update thread; all game state changes here, and touch handling, run there rather than on the
	 * Android UI thread.
	 */
	IUpdateHandler loop = new IUpdateHandler() {
		public void onUpdate(float pSecondsElapsed) {
			// While paused no timer advances, so spawn, bonus and debounce timers freeze; the
			// phase dispatch below still runs.
			if (!PausaActivada) {
				ControlTiempos();
			}
			// ////////////////////
			// GESTION DE FASES //
			// ////////////////////
			switch (_fase) {
			// Init phases and a few running phases have a case; phases 1, 3, 5, 7 and 23 have
			// none, so those screens stay as they are until a touch or a timer handler changes
			// _fase.
			case _axouxereInit:
				axouxere_Init();
				break;
			case _seleccionIdiomasInit:
				seleccionIdiomasInit();
				break;
			case _portadaInit:
				Portada_Init();
				break;
			case _menuInit:
				menuInit();
				break;
			case _comojugarInit:
				comojugarInit();
				break;
			// comojugar, creditos and otrosjuegos call ControlTiempos again, so in those phases
			// the timers advance twice per frame when not paused.
			case _comojugar:
				comojugar();
				break;
			case _creditosInit:
				creditosInit();
				break;
			case _creditos:
				creditos();
				break;
			case _otrosjuegosInit:
				otrosjuegosInit();
				break;
			case _otrosjuegos:
				otrosjuegos();
				break;
			case _selecciondificultadInit:
				selecciondificultadInit();
				break;
			case _juegoInit:
				juegoInit();
				break;
			case _juego:
				juego();
				break;
			case _juegoFin:
				juego_Fin();
				break;
			// Phase 24 saves the score and sound setting, releases the sounds and finishes the
			// activity.
			case _salir:
				Salir();
				break;
			}
		}

		@Override
		public void reset() {
		}
	};

	/**
	 * Fixes a 480×800 portrait camera; RatioResolutionPolicy scales it to the device while keeping
	 * that aspect ratio, so all game coordinates are in this 480×800 space whatever the screen.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		TamanoCamara = new Vector2(480, 800);
		mCamera = new Camera(0, 0, TamanoCamara.X, TamanoCamara.Y);
		// -------------------------------------------------------------------------------------------------------------
		// INICIALIZA EL AJUSTE DE PANTALLA AL TAMANO DEL DISPOSITIVO DE AndEngine
		// -------------------------------------------------------------------------------------------------------------
		EngineOptions mEngineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(TamanoCamara.X, TamanoCamara.Y), mCamera);
		// Habilita audio
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		// Music and sound must be enabled here, before the engine starts, or MusicFactory and
		// SoundFactory cannot create the assets loaded in CargaSonidos.
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		return mEngineOptions;
	}

	/**
	 * Runs when the activity leaves the foreground: pauses any playing music and remembers which,
	 * hides the banner, restarts the ad timer and, during play, opens the pause overlay so the
	 * game does not continue on return.
	 */
	public void onPause() {
		super.onPause();
		// Musica
		if (MusicaPortada != null) {
			if (MusicaPortada.isPlaying()) {
				MusicaPortada.pause();
				MusicaPortadaPausa = true;
			}
		}
		if (MusicaJuego != null) {
			if (MusicaJuego.isPlaying()) {
				MusicaJuego.pause();
				MusicaJuegoPausa = true;
			}
		}
		// Publicidad
		setPublicidad(false);
		// Tiempos
		if (TiempoPublicidad != null) {
			// Zeroes the ad timer's count and clears a pending fire, so TiempoPublicidadDisparo
			// does not re-show the banner straight after the activity comes back.
			TiempoPublicidad.Contador = 0;
			TiempoPublicidad.Disparo = false;
		}
		// Pausa() toggles, so the PausaActivada guard keeps a game already paused from being
		// resumed by leaving the app.
		if (_fase == _juego && !PausaActivada) {
			Pausa();
		}
	}

	/**
	 * Restarts only the music onPause paused; the banner comes back later through
	 * TiempoPublicidadDisparo, and a paused game stays paused until the player taps Resume.
	 */
	public void onResume() {
		super.onResume();
		// Musica
		if (MusicaPortadaPausa) {
			// The flag is only set when MusicaPortada existed and was playing, so the object is
			// present here.
			MusicaPortada.resume();
			MusicaPortadaPausa = false;
		}
		if (MusicaJuegoPausa) {
			MusicaJuego.resume();
			MusicaJuegoPausa = false;
		}
	}

	/**
	 * Picks scale factors and font sizes from the camera width, loads the five fonts, creates the
	 * debounce and ad timers, and reads the saved best score and sound setting. Runs after
	 * onCreateEngineOptions, which sets TamanoCamara.
	 */
	@Override
	public void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// -------------------------------------------------------------------------------------------------------------
		// CALCULO DE PORCENTAJES PARA ADAPTAR EL TAMANO DE LOS GRAFICOS
		// -------------------------------------------------------------------------------------------------------------
		Porcentaje = LDPI;
		// Cascade of thresholds, each later test overriding the earlier: with a width of 480,
		// Porcentaje goes LDPI, then MDPI (480 > 240), then HDPI (480 >= 480), and stays there
		// because 480 < 700.
		if (TamanoCamara.X > 240)
			Porcentaje = MDPI;
		if (TamanoCamara.X >= 480)
			Porcentaje = HDPI;
		if (TamanoCamara.X >= 700)
			Porcentaje = XHDPI;
		PorcentajePos = HDPI;
		if (TamanoCamara.X > 240)
			PorcentajePos = 1.6f;
		if (TamanoCamara.X >= 480)
			PorcentajePos = 2.0f;
		if (TamanoCamara.X >= 700)
			PorcentajePos = 2.4f;
		// Porcentaje de tiras
		PorcentajeTiras = 0.390f;
		if (TamanoCamara.X > 240)
			PorcentajeTiras = 0.5f;
		if (TamanoCamara.X >= 480)
			PorcentajeTiras = HDPI;
		if (TamanoCamara.X >= 700)
			PorcentajeTiras = XHDPI;
		// -------------------------------------------------------------------------------------------------------------
		// Ruta de sonidos
		// -------------------------------------------------------------------------------------------------------------
		MusicFactory.setAssetBasePath("mfx/");
		SoundFactory.setAssetBasePath("mfx/");
		// With the 480 camera the base size becomes 27, giving fonts of 26 (face), 24 (facemini),
		// 30 (facegrande), 27 (facemediano) and 41 (faceextragrande). Each font must be loaded
		// before texts use it.
		float SizeFuente = 10;
		if (TamanoCamara.X >= 480)
			SizeFuente = 27;
		face = ObtenerFuente("mob.otf", SizeFuente - 1, Color.WHITE);
		face.load();
		facemini = ObtenerFuente("mob.otf", SizeFuente - 3, Color.WHITE);
		facemini.load();
		facegrande = ObtenerFuente("mob.otf", SizeFuente + 3, Color.WHITE);
		facegrande.load();
		facemediano = ObtenerFuente("mob.otf", SizeFuente, Color.WHITE);
		facemediano.load();
		faceextragrande = ObtenerFuente("mob.otf", SizeFuente + 14, Color.WHITE);
		faceextragrande.load();
		// Crea tiempos
		TiempoEspera = new Tiempo(15);
		TiempoPublicidad = new Tiempo(100);
		TiempoPublicidad.Enabled = true;
		// Leer Puntos
		try {
			BufferedReader stream = new BufferedReader(new InputStreamReader(this.openFileInput("puntosplanetary.txt")));
			String Linea = stream.readLine();
			stream.close();
			TopMarcador = Integer.parseInt(Linea);
		} catch (Exception e) {
			Log.e("Ficheros", "Error al leer fichero desde memoria interna");
		}
		// leer sonido
		try {
			BufferedReader stream = new BufferedReader(new InputStreamReader(this.openFileInput("sonido.txt")));
			String Linea = stream.readLine();
			stream.close();
			sonidoonoff(Linea);
		} catch (Exception e) {
			Log.e("Ficheros", "Error al leer fichero desde memoria interna");
		}
	}

	/**
	 * Builds the one scene used by every phase: a white background, the per-frame loop, touch-area
	 * binding for down and move, and this activity as the scene-wide touch listener. The FPSLogger
	 * logs the frame rate.
	 */
	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mMainScene = new Scene();
		mMainScene.setBackground(new Background(1.0f, 1.0f, 1.0f));
		mMainScene.registerUpdateHandler(loop);
		mMainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mMainScene.setTouchAreaBindingOnActionMoveEnabled(true);
		mMainScene.setOnSceneTouchListener(this);
		return mMainScene;
	}

	/**
	 * Replaces AndEngine's default content view with a RelativeLayout holding the render surface
	 * and an ad banner. The banner is added after the surface, so it is drawn above the game.
	 */
	protected void onSetContentView() {
		// ANDENGINE
		relativeLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams mLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, 10);
		relativeLayout.setBackgroundColor(Color.rgb(0, 0, 0));
		relativeLayout.setLayoutParams(mLayout);
		// ADVIEW
		// Initialize the Mobile Ads SDK
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.BANNER);
		// Start loading the ad.
		adView.loadAd(new AdRequest.Builder().build());
		adView.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 10);
		adView.setLayoutParams(adParams);
		adView.refreshDrawableState();

		// A second request is sent once the banner's layout parameters are set.
		AdRequest adRequest3 = new AdRequest.Builder().build();
		adView.loadAd(adRequest3);
		// Anadimos el render de AndEngine
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		// createSurfaceViewLayoutParams sizes the surface as the resolution policy requires; the
		// added rule centers it horizontally.
		RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(SimpleBaseGameActivity.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		mRenderSurfaceView.setLayoutParams(surfaceViewLayoutParams);
		// Anadimos el AndEngine y ADVIEW al relativelayout
		relativeLayout.addView(mRenderSurfaceView);
		relativeLayout.addView(adView);
		// Layout principal
		setContentView(relativeLayout);
	}

	/**
	 * Stores the flag on the calling thread and posts the visibility change to the UI thread,
	 * since Android views may only be changed there while this is called from the engine thread.
	 * The runnable reads the field rather than the parameter, so if two calls post before either
	 * runs, both apply the latest value.
	 */
	void setPublicidad(final boolean value) {
		Publicidad = value;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!Publicidad)
					adView.setVisibility(View.GONE);
				else
					adView.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Same pattern as setPublicidad for the layout background; any value other than ColorNegro or
	 * ColorBlanco leaves the colour unchanged.
	 */
	void setColorFondo(int value) {
		ColorActual = value;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (ColorActual == ColorNegro)
					relativeLayout.setBackgroundColor(Color.BLACK);
				if (ColorActual == ColorBlanco)
					relativeLayout.setBackgroundColor(Color.WHITE);
			}
		});
	}

	// Atrás
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key never reaches the base class: during play it opens the pause overlay unless
		// it is already open, and on every screen the key is consumed by returning true, so back
		// does not close the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (_fase == _juego) {
				if (!PausaActivada) {
					Pausa = true;
					Pausa();
				}
			}
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

    /**
     * Saves TopMarcador to puntosplanetary.txt and the sound flag to sonido.txt, each overwritten
     * in private storage, then stops and drops every sound and finishes the activity. A write
     * failure is only logged, and the activity still closes.
     */
    void Salir()
    {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput("puntosplanetary.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(String.valueOf(TopMarcador));
            outputStreamWriter.close();

            outputStreamWriter = new OutputStreamWriter(openFileOutput("sonido.txt", Context.MODE_PRIVATE));
            if (SonidoActivado) sonido="1";
            else sonido="0";
            outputStreamWriter.write(sonido);
            outputStreamWriter.close();
        }
        catch (Exception e) {
            Log.e("Ficheros", "Error al escribir fichero a memoria interna");
        }

        DescargarSonidos();
        finish();

    }

    /**
     * Toggles the pause overlay: the first call shows the filter, both pause buttons, the title
     * and the four labels and sets PausaActivada; the second hides them all and clears both pause
     * flags. It needs the objects juegoInit builds, so it is only called during play.
     */
    public void Pausa()
    {
        if (!PausaActivada)
        {
            // PausaActivada stops ControlTiempos in the loop, the play logic in juego and dragging
            // in juego_Touch, and makes a release go to the pause buttons.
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

    /**
     * First phase: loads every sound, shows a centered logo at 45% of the screen height with an
     * upward velocity, starts the one-shot TiempoAxouxere and plays its music. Setting _fase to 1
     * leaves the loop idle until TiempoAxouxereDisparo moves to phase 2.
     */
    void axouxere_Init()
    {
        Vector2 VPos,VTam;


        CargaSonidos();

        VTam=new Vector2(299,84);
        VPos=Cero;
        logotipo=CrearSpriteAnimado("gaxouxeremini.png",VPos,VTam,1,1);
        logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-logotipo.width/2,TamanoCamara.Y*0.45f));
        logotipo.setVelocidad(0, -0.2f);

        mMainScene.attachChild(logotipo);
        TiempoAxouxere=new Tiempo(1);
        TiempoAxouxere.Enabled=true;

        EjecutarSonidos("MusicaAxouxere");

        _fase=1;
    }

    /**
     * Clears the whole scene and drops the logo and its timer, so Portada_Init finds logotipo null
     * and builds the animated title logo instead.
     */
    void axouxere_Fin()
    {
        mMainScene.detachChildren();
        logotipo=null;
        TiempoAxouxere=null;
    }

    /**
     * Builds the title screen and, on the first visit, sprites later used in play (TierraExplota,
     * MisilExplota, Filtro) that juegoInit attaches without null checks, so this must run before
     * the first game. Shows the logo, the earth, a button with a three-line prompt, starts the
     * logo and earth timers and the title music, then waits in phase 5 for a touch.
     */
    void Portada_Init()
    {
        Vector2 VPos, VTam;


        if (TierraExplota==null)
        {
            // Ten-frame explosion strip scaled by 2.41 from its top-left; width and height are
            // replaced with the scaled size so later placement uses the drawn size. Tipo 15
            // selects the game-over sequence in Animaciones.
            VTam = new Vector2(2000, 333);
            VPos = Cero;
            TierraExplota = CrearSpriteAnimado("ggameover.png", VPos, VTam, 10, 1);
            TierraExplota.setScale(2.41f);
            TierraExplota.setScaleCenter(0, 0);
            TierraExplota.width = TierraExplota.getWidthScaled();
            TierraExplota.height = TierraExplota.getHeightScaled();
            TierraExplota.Tipo = 15;

        }
        if (MisilExplota==null)
        {
            // The 9×2 sheet holds 18 frames; Animaciones with Tipo 14 steps Animacion from 0 to 17
            // and then hides the explosion, so every frame is used once.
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
        // Reused when it already exists; it is attached again on every visit because menu_Fin
        // detaches it before play.
        if (logotipo == null) {
            logotipo = CrearSpriteAnimado("glogoanima.png", VPos, VTam, 4, 1);
            logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - logotipo.width / 2, logotipo.height * 0.9f));
        }
        mMainScene.attachChild(logotipo);

        // Created and attached only once; nothing in this class detaches it afterwards, so the
        // earth stays in the scene through menus and games.
        if (tierra==null)
        {
            VTam=new Vector2(1995,88);
            VPos=Cero;
            tierra=CrearSpriteAnimado("gtierra.png",VPos,VTam,7,1);
            // Scaled by 1.7 before its size is read, so the placement uses the drawn height: its
            // top sits at 90% of that height above the screen bottom, leaving the lower 10%
            // off-screen. TiempoTierraDisparo then moves it up and down.
            tierra.setScale(1.7f);
            tierra.width=tierra.getWidthScaled();
            tierra.height=tierra.getHeightScaled();
            tierra.setScaleCenter(0,0);
            tierra.CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - tierra.width/2, TamanoCamara.Y - tierra.height * 0.90f));
            tierra.setVelocidad(0,0.35f);

            mMainScene.attachChild(tierra);

        }

        // The 800×187 sheet split into 2 columns gives the normal and pressed frames, matching
        // BotonNormal 0 and BotonPulsado 1. The button sits under the logo with a gap of 60% of
        // its own height.
        if (MenuPortada==null)
        {
            MenuPortada=new spriteAnimado[1];
            VTam=new Vector2(800,187);
            VPos=Cero;
            MenuPortada[0]=CrearSpriteAnimado("gmenuportada.png",VPos,VTam,2,1);
            MenuPortada[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X / 2 - MenuPortada[0].width/2,
                                                             logotipo.posicion.Y + logotipo.height + MenuPortada[0].height*0.60f));
        }
        mMainScene.attachChild(MenuPortada[0]);

        // Spanish by default; Galician changes the first and third words and English all three.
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

        float tamano=MenuPortada[0].height;

        // Each label is two texts: the grey one is centered and shifted one pixel right and down,
        // and the black copy is placed one pixel up and left of that, so the grey reads as a
        // shadow. The three lines sit at 22%, 42% and 62% of the button height.
        lineaPortada=new Text[6];
        lineaPortada[0]=CrearTexto(Primera,facegrande,Cero,Left);
        lineaPortada[0].setColor(0.75f, 0.75f, 0.75f, 1.0f);


        Vector2 TextoPos = new Vector2(MenuPortada[0].posicion.X + MenuPortada[0].width / 2+1- lineaPortada[0].getWidthScaled() / 2, MenuPortada[0].posicion.Y + tamano*0.22f+1);
        lineaPortada[0].setPosition(TextoPos.X, TextoPos.Y);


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

        // TiempoLogotipo drives the logo's back-and-forth frames and TiempoTierra the earth's
        // up-and-down motion; both stay active into the menu.
        TiempoLogotipo=new Tiempo(17);
        TiempoLogotipo.Enabled=true;

        TiempoTierra=new Tiempo(5);
        TiempoTierra.Enabled=true;

        AnimaLogotipoActivo=false;
        AnimaTierra=1;
        AnimaTierraTotal=60;

        EjecutarSonidos("MusicaPortada");

        _fase=5;

    }

    /**
     * Any touch release on this screen counts, since there is no hit test: the button shows its
     * pressed frame and, when TiempoEspera fires, Portada_Fin runs and the menu opens. Further
     * releases before that only re-enable the running timer.
     */
    void Portada_Touch(Vector2 toque)
    {
        MenuPortada[0].cargarImagen(BotonPulsado);
        TiempoEspera.Enabled=true;
        EjecutarSonidos("Boton");
    }

    /**
     * Removes only the prompt texts and the button, and resets the button's frame for the next
     * visit; the logo and the earth stay for the menu.
     */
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
            MenuPortada[k].cargarImagen(BotonNormal);
        }
    }

    /**
     * Shows a full-screen backdrop and three language buttons at 15%, 45% and 75% of the screen
     * height. It also creates the 12 meteor, fast meteor and trail slots off-screen at (-150,
     * -150); they are not attached until juegoInit.
     */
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
        // The grey shadow of the Galician label starts hidden, so only its black copy is drawn.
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

        // All later per-meteor arrays follow this length; juegoInit sizes the score labels to 12 ×
        // 2 = 24.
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
        _fase=3;

    }

    /**
     * Ignores releases while TiempoEspera runs. Each button's hit box spans from its left edge to
     * the right edge of the screen and from its top to its bottom, with strict comparisons, so a
     * touch exactly on an edge misses. The first match in the order Galician, Spanish, English
     * wins.
     */
    public void seleccionIdiomas_Touch(Vector2 toque)
    {
        if (!TiempoEspera.Enabled) {

            Vector2 Puntero=new Vector2(toque.X,toque.Y);
            Vector2 MenuPtoIni=new Vector2(MenuIdiomas[0].posicion.X,MenuIdiomas[0].posicion.Y);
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
            // TiempoEspera is only enabled when a language was picked, so a release on empty space
            // plays no click; when it fires, seleccionIdiomas_Fin runs and phase 4 builds the
            // title screen.
            if (TiempoEspera.Enabled) EjecutarSonidos("Boton");

        }
    }

    /**
     * Detaches the language buttons and labels and drops them; the backdrop and the meteor slots
     * stay.
     */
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

        lineaIdiomas=null;
        MenuIdiomas=null;

    }

	/**
	 * Shows the banner, makes sure the logo exists and builds six menu buttons on the first visit.
	 * Buttons come in three pages of two stacked at the same two spots: [0,1] play and how to
	 * play, [2,3] credits and other games, [4,5] exit and sound. On later visits the page last
	 * shown stays visible, and lineaMenu keeps its matching text.
	 */
	void menuInit(){

		setPublicidad(true);
		
		Vector2 medidas;

		// A logo that already exists is assumed to be attached, as it is when coming from the
		// title screen.
		if (logotipo==null){
			medidas=new Vector2(1440,118);
			logotipo=CrearSpriteAnimado("glogoanima.png",Cero,medidas,4,1);
			logotipo.CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-logotipo.width/2,logotipo.height*0.9f));
			mMainScene.attachChild(logotipo);
		}

		//medidas = dimension botones
		if (MenuMenu==null){
			medidas=new Vector2(800,187);
			MenuMenu=new spriteAnimado[6];
			MenuMenu[0]=CrearSpriteAnimado("gmenujugar.png",Cero,medidas,2,1);
			MenuMenu[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuMenu[0].width/2,logotipo.posicion.Y+logotipo.height));
			MenuMenu[1]=CrearSpriteAnimado("gmenucomojugar.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y+MenuMenu[0].height),medidas,2,1);
			MenuMenu[2]=CrearSpriteAnimado("gmenucreditos.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y),medidas,2,1);
			MenuMenu[3]=CrearSpriteAnimado("gmenuotrosjuegos.png",new Vector2(MenuMenu[1].posicion.X,MenuMenu[1].posicion.Y),medidas,2,1);
			MenuMenu[4]=CrearSpriteAnimado("gmenusalir.png",new Vector2(MenuMenu[0].posicion.X,MenuMenu[0].posicion.Y),medidas,2,1);
			Vector2 medidaSonido;
			medidaSonido=new Vector2(1600,187);
			// The sound button's 1600-wide sheet has four columns: normal, pressed, muted and
			// muted-pressed, matching BotonNormal 0, BotonPulsado 1, BotonSinSonido 2 and
			// BotonSinPulsado 3.
			MenuMenu[5]=CrearSpriteAnimado("gmenusonido.png",new Vector2(MenuMenu[1].posicion.X,MenuMenu[1].posicion.Y),medidaSonido,4,1);
			MenuMenu[0].setvisible(true);
			MenuMenu[1].setvisible(true);
			MenuMenu[2].setvisible(false);
			MenuMenu[3].setvisible(false);
			MenuMenu[4].setvisible(false);
			MenuMenu[5].setvisible(false);
		}

		// With sound off the button shows its muted frame.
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
		
		// The arrows are moved on every visit, because the how-to, credits and other-games screens
		// move the same two sprites.
		Flechas[0].CambiarPosicion(new Vector2(Flechas[0].width/10,MenuMenu[1].posicion.Y+MenuMenu[1].height+Flechas[0].height/20));
		Flechas[1].CambiarPosicion(new Vector2(TamanoCamara.X-Flechas[0].width-Flechas[0].width/10,Flechas[0].posicion.Y));

		
		for (int i=0;i<Flechas.length;i++){
			mMainScene.attachChild(Flechas[i]);
		}
		
		// The labels and the language strings are set only on the first visit; later visits just
		// refresh the best-score line.
		if (lineaMenu==null){
			if (SonidoActivado){
				SonidoText2="ON ";
			}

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
			
			
			lineaMenu=new Text[8];
			
			//Texto Arcade
			lineaMenu[0]=CrearTexto(Arcade,facegrande,Cero,Left);
			lineaMenu[0].setColor(0.75f, 0.75f, 0.75f, 1);
			// Right-aligns the label at 83% of the button width: x = button X + 0.83 × width −
			// text width. The grey copy is moved one pixel right and down, and the black copy
			// stays at the computed point.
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
		// Created disabled; pressing the sound button enables it, and the toggle happens when it
		// fires.
		TiempoSonido=new Tiempo(30);
		
		// Both values equal 7, so TiempoEsperaDisparo leaves the menu only after a button sets a
		// different _Prefase.
		_Prefase=7;
		_fase=7;
	}
	
	/**
	 * Ignores releases while TiempoEspera runs. The left arrow moves pages 0 → exit/sound →
	 * credits → 0 and the right arrow 0 → credits → exit/sound → 0; arrows start no timer, so they
	 * can be tapped repeatedly. Only visible buttons are hit-tested; a hit shows the pressed
	 * frame, plays the click, starts TiempoEspera and sets _Prefase: 22 difficulty, 8 how to play,
	 * 10 credits, 12 other games, 24 exit.
	 */
	void menu_Touch(Vector2 xy){
		if (!TiempoEspera.Enabled){

			Vector2 a = new Vector2(xy.X,xy.Y);
			

			for (int i=0;i<Flechas.length;i++){
				Vector2 b=new Vector2(Flechas[i].posicion.X,Flechas[i].posicion.Y);
				Vector2 c = new Vector2(b.X+Flechas[i].width,b.Y+Flechas[i].height);
				
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y){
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

			OpcionMenu=-1;
			for (int i=0;i<MenuMenu.length;i++){
				Vector2 b=new Vector2(MenuMenu[i].posicion.X,MenuMenu[i].posicion.Y);
				Vector2 c = new Vector2(b.X+MenuMenu[i].width,b.Y+MenuMenu[i].height);
				
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y && MenuMenu[i].visible){

					int BA=BotonPulsado;
					// A muted sound button shows its muted-pressed frame instead of the normal
					// pressed one.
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
					case 5: //Sonido
						// The sound button leaves _Prefase at 7, so the screen stays and
						// TiempoSonidoDisparo flips the setting.
						TiempoSonido.Enabled=true;
						break;
					}
					TiempoEspera.Enabled=true;
					EjecutarSonidos("Boton");
				}
			}
		}
	}

	/**
	 * Leaving for records or achievements would keep the menu attached; any other target detaches
	 * the labels, buttons (back to their normal frame) and arrows. Going to the difficulty screen
	 * also removes the logo and drops its animation timer.
	 */
	void menu_Fin(){
		if (_Prefase==_records || _Prefase==_logros){
			
		} else{

			for (int i=0;i<lineaMenu.length;i++){
				mMainScene.detachChild(lineaMenu[i]);
			}
			for (int i=0;i<MenuMenu.length;i++){
				mMainScene.detachChild(MenuMenu[i]);
				MenuMenu[i].cargarImagen(BotonNormal);
			}
			for (int i=0;i<Flechas.length;i++){
				mMainScene.detachChild(Flechas[i]);
			}

			if (_Prefase==22){
				mMainScene.detachChild(logotipo);
				TiempoLogotipo=null;
			}
			// Dropped so ControlTiempos skips it; menuInit creates a new one on the next visit.
			TiempoSonido=null;
		}
	}
	
	/**
	 * Builds easy and hard buttons at 20% and 50% of the screen height and a smaller menu button
	 * near the bottom, each with a centered label pair, then waits in phase 23.
	 */
	public void selecciondificultadInit(){
		Vector2 medidas;
		Vector2 medidasmenu;

		medidasmenu=new Vector2(800,187);	


		
		if (MenuSeleccionDificultad==null){
			
			MenuSeleccionDificultad=new spriteAnimado[3];
			MenuSeleccionDificultad[0]=CrearSpriteAnimado("gmenuportada.png",Cero,medidasmenu,2,1);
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

			// Galician changes only the easy label, and English changes both.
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
	
	/**
	 * Ignores releases while TiempoEspera runs. A hit on the second button selects hard mode and a
	 * hit on any other clears it; the third button sends _Prefase back to the menu (6), the others
	 * to play (18). The change happens when TiempoEspera fires.
	 */
	public void selecciondificultad_Touch(Vector2 xy){

		if (!TiempoEspera.Enabled){
			Vector2 a = new Vector2(xy.X,xy.Y);
	
			for (int i=0;i<MenuSeleccionDificultad.length;i++){
				Vector2 b=new Vector2(MenuSeleccionDificultad[i].posicion.X,MenuSeleccionDificultad[i].posicion.Y);
				Vector2 c = new Vector2(b.X+MenuSeleccionDificultad[i].width,b.Y+MenuSeleccionDificultad[i].height);
				
				if (a.X>b.X && a.X<c.X && a.Y>b.Y && a.Y<c.Y){
					MenuSeleccionDificultad[i].cargarImagen(BotonPulsado);
					
					if (i==1){
						Dificil=true;
					} else{
						Dificil=false;
					}

					TiempoEspera.Enabled=true;
					
					EjecutarSonidos("Boton");
					
					_Prefase=18;
					if (i==2){
						_Prefase=6;
					}
				}
			}
		}
	}
	
	/**
	 * Detaches the buttons and labels and resets their frames; when a game is starting it hides
	 * the banner and pauses the title music, which must already be loaded.
	 */
	void selecciondificultad_Fin(){
		for (int i=0;i<lineaSeleccionDificultad.length;i++){
			mMainScene.detachChild(lineaSeleccionDificultad[i]);
		}
		for (int i=0;i<MenuSeleccionDificultad.length;i++){
			mMainScene.detachChild(MenuSeleccionDificultad[i]);
			MenuSeleccionDificultad[i].cargarImagen(BotonNormal);
		}

		
		if (_Prefase==18){
			setPublicidad(false);
			if (MusicaPortada.isPlaying()){
				MusicaPortada.pause();
			}
		}
	}

    /**
     * Resets the game state, attaches every play object (creating those still missing) and sets
     * their Tipo and animation lengths, creates this game's timers and starts the game music in
     * phase 19.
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
        NumeroAsteroides = 0;
        // Hard mode starts the asteroid count at 201, so both the spawn table and the meteor
        // speeds start at later tiers. The missile needs NumeroAsteroides / 20 > NumeroMisiles:
        // easy starts 0 and launches at 20 asteroids, hard starts 201 / 20 = 10 and first launches
        // at 220.
        if (Dificil) NumeroAsteroides = 201;
        NumeroMisiles = NumeroAsteroides/20;
        MisilLanzado =false;
        NumeroNube = 1;
        PorcentajeVida = 100;
        MeteoritosDestruidos = 0;

        //Tierra
        tierra.Tipo=7;
        // Tipo 7 makes Animaciones play the earth-hit frames, one step every 14 calls over 3
        // steps.
        tierra.TiempoAnimacionTotal=14;
        tierra.AnimacionTotal=3;
        Vector2 PolvoCosmicoTamano = new Vector2(800, 229);
        if (PolvoCosmico == null)
        {
            // The dust starts at the right edge, 10% down, drifting left at 0.25.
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
        // The first call sets the position PosicionInicial returns to later, at the right edge;
        // the second moves the nebula to the left edge for this game's start.
        NubeCosmica01.CambiarPosicionInicial(new Vector2(TamanoCamara.X, NubeCosmica01.height*0.3f));
        NubeCosmica01.CambiarPosicion(new Vector2(0 ,NubeCosmica01.posicion.Y));
        mMainScene.attachChild(NubeCosmica01);


        // Every slot starts hidden and resets its type. The 9×3 sheet has 27 frames: 0–17 for
        // rolling (AnimacionTotal 17) and 18–26 for the explosion (AnimacionExplosion 9).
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

            // The trail's 6×2 sheet gives frames 0–11 (AnimacionTotal 11); its velocity is
            // replaced each frame by its fast meteor's, which sets its tilt.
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
        // Created off-screen the first time and reset to its start every game; Tipo 12 animates it
        // facing right.
        if (Misil == null) Misil = CrearSpriteAnimado("gmisil.png", new Vector2(-150,TamanoCamara.Y), MisilTamano,4,1);
        Misil.setVelocidad(0,-2f);
        Misil.Tipo = 12; //Tipos de Sprites:: 1:Meteorito 2:Bola 3:Estela 4:Meteorito rapido
        Misil.PosicionInicial();
        mMainScene.attachChild(Misil);

        // Tipo 14 with 7 calls per step: the blast grows through its 18 frames and destroys
        // meteors it touches while past its fifth step.
        MisilExplota.setvisible(false);
        MisilExplota.Tipo=14;
        MisilExplota.TiempoAnimacionTotal=7;
        mMainScene.attachChild(MisilExplota);

        //Conectamos Satelite al Juego
        Vector2 SateliteTamano = new Vector2(855,161);
        // satellite1 sits 0.65 widths from the left edge and satellite2 mirrors it, flipped, 1.65
        // widths from the right, both 1.4 heights above the bottom. Tipos 10 and 11 run the same
        // frame schedule in opposite frame order.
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
        // Bonus sprites start still; their spawn timers later place them and give them speed. Tipo
        // 5 or 6 selects the pickup animation in Animaciones.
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
            // The blue score label is drawn at half opacity over an opaque grey copy.
            TextoPuntos[i].setColor(.0f,.45f,.85f,0.5f);

            mMainScene.attachChild(TextoPuntosGris[i]);
            mMainScene.attachChild(TextoPuntos[i]);
        }

        Vector2 VidaTamano = new Vector2(100,100);
        if(Vida==null) Vida = CrearSprite("gvida.png",new Vector2(5,5), VidaTamano);
        mMainScene.attachChild(Vida);

        if(TextoPorcentajeVida==null) TextoPorcentajeVida = CrearTexto(PorcentajeVida + "%", facemediano, Cero, Left);
        TextoPorcentajeVida.setText(PorcentajeVida + "%");

        // Centers the percentage horizontally on the icon at half its height; the same formula is
        // reused wherever the value changes, since a new width shifts the centered position.
        Vector2 TextoPorcentajeVidaPos = new Vector2(Vida.posicion.X + Vida.width/2 - (TextoPorcentajeVida.getWidthScaled()/2),Vida.posicion.Y + (Vida.height)*0.5f);
        TextoPorcentajeVida.setPosition(TextoPorcentajeVidaPos.X, TextoPorcentajeVidaPos.Y);
        TextoPorcentajeVida.setColor(0f,0f,0f,1f);
        mMainScene.attachChild(TextoPorcentajeVida);


        // The score sits 1.2 icon widths to the right of the icon, with a blue shadow one pixel
        // right and down.
        if(TextoMarcadorGris==null)TextoMarcadorGris = CrearTexto("" + Puntos, faceextragrande, Cero, Left);
        TextoMarcadorGris.setText("" + Puntos);
        Vector2 TextoMarcadorPos= new Vector2(Vida.posicion.X + Vida.width*1.2f, Vida.posicion.Y + Vida.height*0.05f);
        TextoMarcadorGris.setPosition((TextoMarcadorPos.X+1), (TextoMarcadorPos.Y+1));
        TextoMarcadorGris.setColor(0,0.65f,1,1);
        if (TextoMarcador==null) TextoMarcador = CrearTexto("" + Puntos, faceextragrande, TextoMarcadorPos, Left);
        TextoMarcador.setText("" + Puntos);
        mMainScene.attachChild(TextoMarcadorGris);
        mMainScene.attachChild(TextoMarcador);

        // Resting point of the band: halfway between satellite1's left edge and satellite2's right
        // edge, at satellite height / 2.025. The copy is kept to measure how far the player pulled
        // in juego_TouchEnd.
        PuntoEnergia = new Vector2(satelite1.posicion.X + ((satelite2.posicion.X+satelite2.width - satelite1.posicion.X)/2), satelite1.posicion.Y + (satelite1.height/2.025f));
        PuntoEnergiaOriginal= new Vector2(PuntoEnergia.X, PuntoEnergia.Y);

        LineWidth = 1f;
        LineWidthTotal= 4.5f;

        VertexBufferObjectManager vbom = this.getVertexBufferObjectManager();

        // Built once; the start points stay at the satellites' inner edges, and juego moves only
        // the end points to PuntoEnergia.
        if(Linea1 == null)Linea1 = new Line(satelite1.posicion.X + satelite1.width, satelite1.posicion.Y + (satelite1.height / 2.025f), PuntoEnergia.X, PuntoEnergia.Y, LineWidth, vbom);
        if(Linea2==null)Linea2 = new Line(satelite2.posicion.X, satelite2.posicion.Y + (satelite2.height / 2.025f), PuntoEnergia.X, PuntoEnergia.Y, LineWidth, vbom);
        Linea1.setColor(0.05f,0.95f,1f,0.7f);
        Linea2.setColor(Linea1.getColor());
        mMainScene.attachChild(Linea1);
        mMainScene.attachChild(Linea2);

        ///TEXTURA BOLA
        Vector2 BolTamano = new Vector2(240, 80);
        // Hard mode gets 3 balls and easy 8; the array is new each game, so every ball is created
        // fresh.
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


        // Kept hidden until game over, when Animaciones with Tipo 15 shows it.
        mMainScene.attachChild(TierraExplota);
        TierraExplota.TiempoAnimacionTotal=6;
        TierraExplota.setvisible(false);

        // The game-over, heading and final-score texts are built on the first game and kept hidden
        // until juego reveals them.
        if(TextoGameOverGris==null) TextoGameOverGris = CrearTexto("Game Over", faceextragrande, Cero, Left);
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
        if(NewRecord)
        {
            if(Gal) HighScore="NOVO RECORD";
            else HighScore="NUEVO RECORD";
            if(Ing) HighScore="NEW RECORD";
        }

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


        // Two pause buttons centered on the screen, one just above the middle and one just below.
        Vector2 MenuTamano = new Vector2(800,187);
        if(MenuPausa==null)
        {
            MenuPausa = new spriteAnimado[2];
            MenuPausa[0] = CrearSpriteAnimado("gmenuportada.png", Cero, MenuTamano,2,1);
            MenuPausa[0].CambiarPosicionInicial(new Vector2(((TamanoCamara.X / 2) - MenuPausa[0].width / 2), (TamanoCamara.Y / 2) - (MenuPausa[0].height * 0.5f)));

            MenuPausa[1] = CrearSpriteAnimado("gmenuportada.png", Cero,MenuTamano,2,1);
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
        // The pause title sits at 70% of the first pause button's Y, above the buttons.
        Vector2 TextoPausaPos= new Vector2((TamanoCamara.X / 2) - (TextoPausa.getWidthScaled() / 2), (MenuPausa[0].posicion.Y*0.7f));
        TextoPausa.setPosition((TextoPausaPos.X), (TextoPausaPos.Y));
        TextoPausa.setVisible(false);
        TextoPausa.setColor(0f,0f,0f,1f);
        mMainScene.attachChild(TextoPausa);

        // Resume and exit labels are built only once, in the language in force on the first game.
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

        // TiempoMeteoritos is created disabled, since NuevoMeteorito already asks for the first
        // spawn. The two bonus spawn timers start enabled; their wobble timers, the invincibility
        // timer and the vibration timers start disabled and are enabled by the events that use
        // them.
        TiempoMeteoritos = new Tiempo(MargenTiempo);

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
        // _Prefase is set too, so a later pause-menu choice can compare against it.
        _Prefase=19;
        _fase=19;
    }

	// Per-frame update: shows the game-over screen, or runs the active play loop when not paused.
	public void juego ()
	{
		// After game over only the explosion animates; Animaciones with Tipo 15 moves to _juegoFin
		// when it ends. The once-flag shows the texts and starts the game-over music on the first
		// frame only.
		if( GameOver == true )
		{
			Animaciones(TierraExplota);

			if( _MusicaGameOver == false )
			{
				
				EjecutarSonidos("GameOver");

				_MusicaGameOver = true;

				TextoGameOverGris.setVisible(true);
				TextoGameOver.setVisible(true);
				TextoTopGris.setVisible(true);
				TextoTop.setVisible(true);

				TextoPuntuacionGris.setText(Puntos+"");
				TextoPuntuacion.setText(Puntos+"");
	
				TextoPuntuacionGris.setVisible(true);
				TextoPuntuacion.setVisible(true);

	          	// The final score is re-centered because its width changed with the new text.
	          	Vector2 Posicion= new Vector2(TamanoCamara.X / 2f-TextoPuntuacionGris.getWidthScaled()/2f, TamanoCamara.Y*0.7f);
				TextoPuntuacionGris.setPosition(Posicion.X+1,Posicion.Y+1);
				TextoPuntuacion.setPosition(Posicion.X,Posicion.Y);		
			}
		}
		else
			{
		        if (PausaActivada == false)
		          {
		          // Game over takes effect on the next frame; the rest of this frame still runs.
		          if( PorcentajeVida <= 0 )
		          {
		        	  GameOver = true;
		          }
		        MovimientoVidaExtra();
		        MovimientoInvencible();
		        NubeCosmica01.Mover();
		        // When the nebula is more than 1.15 widths past the left edge or 1.1 screen widths
		        // past the right, it gets a random frame (0–3), a speed between 1/3 and 1, and
		        // restarts at the left edge moving right, or half the time reversed and sent back
		        // to its start. Its Y is random in the top half.
		        if (NubeCosmica01.posicion.X < -NubeCosmica01.width*1.15f || NubeCosmica01.posicion.X > TamanoCamara.X*1.1f)
		        {
		          NubeCosmica01.cargarImagen((int) (Math.random() * 4));
		          NubeCosmica01.velocidad.X = (float) (1 + (Math.random() * (2))) / 3f;
		          NubeCosmica01.CambiarPosicion(new Vector2(-NubeCosmica01.width, NubeCosmica01.posicion.Y));
		          if ((int) (Math.random() * 10) < 5)
		          {
		            NubeCosmica01.velocidad.X *= -1;
		            NubeCosmica01.PosicionInicial();
		          }
		          NubeCosmica01.CambiarPosicion(new Vector2(NubeCosmica01.posicion.X, (float) (Math.random() * (TamanoCamara.Y*.5))));
		        }
		        PolvoCosmico.Mover();
		        // The dust is recycled the same way with a speed in [0, 1/3).
		        if (PolvoCosmico.posicion.X < -PolvoCosmico.width*1.15f || PolvoCosmico.posicion.X > TamanoCamara.X*1.1f)
		        {
		          PolvoCosmico.cargarImagen((int) (Math.random() * 4));
		          PolvoCosmico.velocidad.X = (float) (Math.random() * (1)) / 3f;
		          PolvoCosmico.CambiarPosicion(new Vector2(-PolvoCosmico.width, PolvoCosmico.posicion.Y));
		          if ((int) (Math.random() * 10) < 5)
		          {
		            PolvoCosmico.velocidad.X *= -1;
		            PolvoCosmico.PosicionInicial();
		          }
		          PolvoCosmico.CambiarPosicion(new Vector2(PolvoCosmico.posicion.X, (float) (Math.random() * (TamanoCamara.Y*.5))));
		        }
		        // The earth animates only while Activo, which a meteor impact sets.
		        if (tierra.Activo == true) { Animaciones(tierra); }

		          Animaciones(satelite1);
		          Animaciones(satelite2);

		          // One missile per 20 asteroids: at 40 asteroids 40 / 20 = 2 > 1 launches the
		          // second, provided none is flying.
		          if( NumeroAsteroides / 20 > NumeroMisiles && MisilLanzado == false)
		          {
			          // Direccion is 1–100: 50 or less starts the missile off the left edge at 70%
			          // height moving (2, −1.5) as Tipo 12; otherwise it starts at the right edge
			          // moving (−2, −1.5) as Tipo 13, flipped.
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
		            // Once it leaves either side it is hidden and the next launch is allowed.
		            if (Misil.posicion.X > TamanoCamara.X || Misil.posicion.X < -Misil.width)
		            {
		              Misil.setvisible(false);
		              MisilLanzado = false;
		            }
		          }

		          if( MisilExplota.visible == true ) { Animaciones(MisilExplota); }

		          // NuevoMeteorito() sets the next spawn timer and picks the kind. The scan keeps
		          // the lowest free (hidden) slot, since the flag stops later matches. If every
		          // slot is in use, the flag stays true and a new attempt, with a new timer, is
		          // made next frame; NumeroAsteroides counts only successful spawns.
		          if (NuevoMeteorito == true)
		          {
		        	  int Meteorito = NuevoMeteorito();
		        	  if( Meteorito == 1 )
		        	  {
				        	int i = 0, Verdadero = -1;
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

				        		// Speed tiers by asteroid count, then halved: below 100 each axis
				        		// is 1–4, so the final speed is 0.5–2; at 500 or more it is
				        		// 4.5–10, halved to 2.25–5.
				        		if (NumeroAsteroides < 100) { Meteoritos[Verdadero].velocidad = new Vector2((float) (1 + Math.random() * 3), (float) (1 + Math.random() * 3));}
		        				if (NumeroAsteroides >= 100 && NumeroAsteroides < 200) { Meteoritos[Verdadero].velocidad = new Vector2((float) (1.5 + Math.random() * 3.5), (float) (1.5 + Math.random() * 3.5));}
		        				if (NumeroAsteroides >= 200 && NumeroAsteroides < 300) { Meteoritos[Verdadero].velocidad = new Vector2((float) (2.5 + Math.random() * 4), (float) (2.5 + Math.random() * 4)); }
		        				if (NumeroAsteroides >= 300 && NumeroAsteroides < 400) { Meteoritos[Verdadero].velocidad = new Vector2((float) (3.5 + Math.random() * 4.5), (float) (3.5 + Math.random() * 4.5)); }
		        				if (NumeroAsteroides >= 400 && NumeroAsteroides < 500) { Meteoritos[Verdadero].velocidad = new Vector2((float) (4 + Math.random() * 5), (float) (4 + Math.random() * 5)); }
		        				if (NumeroAsteroides >= 500) { Meteoritos[Verdadero].velocidad = new Vector2((float) (4.5 + Math.random() * 5.5), (float) (4.5 + Math.random() * 5.5)); }

		        				Meteoritos[Verdadero].velocidad = new Vector2(Meteoritos[Verdadero].velocidad.X /2, Meteoritos[Verdadero].velocidad.Y /2);
		        				// Starts just above the screen at an X anywhere from 1.5 widths
		        				// left of the screen to its right edge, with a random rolling
		        				// frame. PosicionFinal is a random X that keeps the meteor on
		        				// screen at the bottom; MovimientoMeteorito steers toward it.
		        				Meteoritos[Verdadero].posicion = new Vector2((float) (Math.random() * (TamanoCamara.X + Meteoritos[Verdadero].width*1.5f) - Meteoritos[Verdadero].width*1.5f), -Meteoritos[Verdadero].height);
		        				Meteoritos[Verdadero].Animacion = (int) (Math.random() * Meteoritos[Verdadero].AnimacionTotal);

		        				Meteoritos[Verdadero].PosicionFinal = new Vector2((float) (Math.random() * (TamanoCamara.X - Meteoritos[Verdadero].width )), TamanoCamara.Y);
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

				        		// Fast meteors use a higher vertical range than horizontal: below
				        		// 100, X is 2–5 and Y 4–7, halved to 1–2.5 and 2–3.5.
				        		if (NumeroAsteroides < 100) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (2 + Math.random() * 3), (float) (4 + Math.random() * 3));}
		        				if (NumeroAsteroides >= 100 && NumeroAsteroides < 200) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (2.5 + Math.random() * 3.5), (float) (4.5 + Math.random() * 3.5));}
		        				if (NumeroAsteroides >= 200 && NumeroAsteroides < 300) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (3.5 + Math.random() * 4), (float) (5.5 + Math.random() * 4)); }
		        				if (NumeroAsteroides >= 300 && NumeroAsteroides < 400) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (4.5 + Math.random() * 4.5), (float) (6.5 + Math.random() * 4.5)); }
		        				if (NumeroAsteroides >= 400 && NumeroAsteroides < 500) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (5 + Math.random() * 5), (float) (7 + Math.random() * 5)); }
		        				if (NumeroAsteroides >= 500) { MeteoritosRapidos[Verdadero].velocidad = new Vector2((float) (5.5 + Math.random() * 5.5), (float) (7.5 + Math.random() * 5.5)); }

		        				MeteoritosRapidos[Verdadero].velocidad = new Vector2(MeteoritosRapidos[Verdadero].velocidad.X /2, MeteoritosRapidos[Verdadero].velocidad.Y /2);
		        				MeteoritosRapidos[Verdadero].posicion = new Vector2((float) (Math.random() * (TamanoCamara.X + MeteoritosRapidos[Verdadero].width*1.5f) - MeteoritosRapidos[Verdadero].width*1.5f), -MeteoritosRapidos[Verdadero].height);
		        				MeteoritosRapidos[Verdadero].Animacion = (int) (Math.random() * MeteoritosRapidos[Verdadero].AnimacionTotal);

		        				MeteoritosRapidos[Verdadero].PosicionFinal = new Vector2((float) (Math.random() * (TamanoCamara.X - MeteoritosRapidos[Verdadero].width )), TamanoCamara.Y);
		        				MeteoritosRapidos[Verdadero].setvisible(true);

				        	}
		        	  }

		            // Counts only spawns that found a slot.
		            if (NuevoMeteorito == false) { NumeroAsteroides++; }
		          }

		          for (int i = 0; i < Meteoritos.length; i++)
		          {
		            MovimientoMeteorito(Meteoritos[i]);
		            MovimientoMeteorito(MeteoritosRapidos[i]);

		            if( MeteoritosRapidos[i].visible == true )
		            {
			          	  // The trail shows only while the meteor is still Tipo 4, not exploding,
			          	  // and copies its velocity so Animaciones tilts it the same way.
			          	  if( MeteoritosRapidos[i].Tipo == 4 ) { Estelas[i].setvisible(true); }
			          	  Estelas[i].velocidad = new Vector2( MeteoritosRapidos[i].velocidad.X, MeteoritosRapidos[i].velocidad.Y);

		        		  Animaciones(Estelas[i]);
		        		  // Centers the trail above the meteor with its bottom a little past the
		        		  // meteor's bottom, then shifts it sideways to trail behind a meteor
		        		  // moving left or right.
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

		            // A hidden slot also hides its score label, so labels clear when an explosion
		            // ends.
		            if( Meteoritos[i].visible == false )
		            {
			        	TextoPuntosGris[i].setVisible(false);
			        	TextoPuntos[i].setVisible(false);
		            }
		            if( MeteoritosRapidos[i].visible == false )
		            {
			        	TextoPuntosGris[MeteoritosRapidos.length+i].setVisible(false);
			        	TextoPuntos[MeteoritosRapidos.length+i].setVisible(false);
		            }
		          }

		          // When not dragging, the band's point snaps back to its rest spot each frame.
		          if (tirachinason == false)
		          {
			  				PuntoEnergia = new Vector2(satelite1.posicion.X+((satelite2.posicion.X+satelite2.width)-(satelite1.posicion.X))/2f, satelite1.posicion.Y+(satelite1.height/2.025f));
		          }

		          LineWidth = LineWidth + (0.4f);
		          if (LineWidth > LineWidthTotal)
		          {
		            LineWidth = 1;
		          }

		          Linea1.setLineWidth(LineWidth);
		          Linea2.setLineWidth(LineWidth);

		          // A reserve ball is off the board; an active one is either held on the band or
		          // flying. The first launch of each ball sets NuevaBola once and plays the launch
		          // sound; a ball that hits a wall returns to reserve with its combo reset. Each
		          // frame, while NuevaBola is set, the first reserve ball reached is brought to
		          // the band.
		          for (int i = 0; i < pelota.length; i++)
		          {
		            if (pelota[i].Reserva == false)
		            {
		              Animaciones(pelota[i]);
		              if (pelota[i].Activado == true)
		              {
		                if (pelota[i].NuevaBolaSolicitada == false)
		                {
		                  NuevaBola = true;
		                  pelota[i].NuevaBolaSolicitada = true;
		                	EjecutarSonidos("Lanzamiento");
		                }
		                pelota[i].MoverBolaEnergia();
		                if (pelota[i].ColisionPared(TamanoCamara) == true)
		                {
		                  pelota[i].Activado = false;
		                  pelota[i].Reserva = true;
		                  pelota[i].NuevaBolaSolicitada = false;
		                  pelota[i].IncrementoPuntos = 0;
		                }
		              }
		              else
		              {
		                pelota[i].CambiarPosicion(new Vector2(PuntoEnergia.X - pelota[i].width/2, PuntoEnergia.Y - pelota[i].height/2));
		              }
		              Linea1.setPosition(Linea1.getX1(), Linea1.getY1(), PuntoEnergia.X, PuntoEnergia.Y);
		              Linea2.setPosition(Linea2.getX1(), Linea2.getY1(), PuntoEnergia.X, PuntoEnergia.Y);
		              if (pelota[i].Activado == true)
		              {
		            	  // Bonuses are tested only while roughly on screen, from 0.7 widths past
		            	  // the left edge to 0.3 widths past the right.
		            	  if( VidaExtra.Activo == true && VidaExtra.posicion.X > -VidaExtra.width*.7f && VidaExtra.posicion.X-VidaExtra.width*.3f < TamanoCamara.X )
		            	  {
			            	  if( pelota[i].Colision(VidaExtra) == true )
			            	  {
			            		  VidaExtra.Activo = false;
			            		  VidaExtra.Activado = true;
			            		  // An extra life adds 25 capped at 100: 85 becomes 110 and is cut
			            		  // to 100. Below 25 and not invincible, the earth first goes back
			            		  // to its healthy frame.
			            		  if( PorcentajeVida < 25 && TiempoInvencibleActivo.Enabled == false ) { tierra.cargarImagen(0); }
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
			            		  // A second invincibility pickup restarts the running timer from
			            		  // zero instead of starting another.
			            		  if( TiempoInvencibleActivo.Enabled == true ) { TiempoInvencibleActivo.Contador = 0; }
			            		  else { TiempoInvencibleActivo.Enabled = true; }
			            	  }
		            	  }

		            	  for (int j = 0; j < Meteoritos.length; j++)
		                  {
		            			// A meteor can be hit only when visible, not already exploding and
		            			// mostly on screen.
		            			if( Meteoritos[j].visible == true && Meteoritos[j].Activado == false && Meteoritos[j].posicion.Y > -Meteoritos[j].height*.7f && Meteoritos[j].posicion.Y < TamanoCamara.Y && Meteoritos[j].posicion.X > -Meteoritos[j].width*.7f && Meteoritos[j].posicion.X-Meteoritos[j].width*.3f < TamanoCamara.X )
		            			{
		                      if (pelota[i].Colision(Meteoritos[j]) == true)
		                      {
		                    	  MeteoritosDestruidos++;
		                    	  Meteoritos[j].Activado = true;
		                    	  Meteoritos[j].Tipo = 8;
		                         // Each hit by the same ball adds 10 more than the last (20 on
		                         // hard): on easy three hits give 10, 20 and 30, 60 in all. The
		                         // combo resets when the ball hits a wall.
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

		                    		// Near the top of the screen (Y below 35% of the meteor
		                    		// height) the label goes under the meteor, otherwise at a
		                    		// fifth of its height.
		                    		if( Meteoritos[j].posicion.Y < Meteoritos[j].height*(.35f) )
		                    		{
		                    	          	Posicion = new Vector2(Meteoritos[j].posicion.X+Meteoritos[j].width/2f-TextoPuntos[j].getWidthScaled()/2f, Meteoritos[j].posicion.Y+Meteoritos[j].height);
		                    		}
		                    		else
		                    		{
		                    	          	Posicion = new Vector2(Meteoritos[j].posicion.X+Meteoritos[j].width/2f-TextoPuntos[j].getWidthScaled()/2f, Meteoritos[j].posicion.Y+(Meteoritos[j].height/5f));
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
		                    	  // Fast-meteor labels live in the second half of the label
		                    	  // arrays.
		                    	  int TextoPuntosArreglo = MeteoritosRapidos.length+j;
		                    	  MeteoritosDestruidos++;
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
		                    	          	Posicion = new Vector2(MeteoritosRapidos[j].posicion.X+MeteoritosRapidos[j].width/2f-TextoPuntos[TextoPuntosArreglo].getWidthScaled()/2f, MeteoritosRapidos[j].posicion.Y+MeteoritosRapidos[j].height);
		                    		}
		                    		else
		                    		{
		                    	          	Posicion = new Vector2(MeteoritosRapidos[j].posicion.X+MeteoritosRapidos[j].width/2f-TextoPuntos[TextoPuntosArreglo].getWidthScaled()/2f, MeteoritosRapidos[j].posicion.Y+(MeteoritosRapidos[j].height/5f));
		                    		}
		                    		TextoPuntosGris[TextoPuntosArreglo].setPosition(Posicion.X + 1, Posicion.Y + 1);
		                    		TextoPuntos[TextoPuntosArreglo].setPosition(Posicion.X, Posicion.Y);
		                      }
		            			}
		                  }

		                  // The best score follows the current score live; Salir saves it on exit.
		                  if( Puntos > TopMarcador )
		                  {
		                	  TopMarcador = Puntos;
		                	  NewRecord = true;
		                  }

		            	  // A ball striking the flying missile puts the explosion centered on the
		            	  // missile and removes the missile; the blast then destroys meteors
		            	  // through Animaciones.
		            	  if( MisilLanzado == true && Misil.posicion.X > -Misil.width*.7f && Misil.posicion.X+Misil.width*.3f < TamanoCamara.X )
		            	  {
		            		  if( pelota[i].Colision(Misil) == true )
		            		  {
				            		Vector2 CentroImpacto = new Vector2(Misil.posicion.X+(Misil.width/2f), Misil.posicion.Y+(Misil.height/2f));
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

	/**
	 * Move events only. A drag starts when the finger is between the satellites horizontally and
	 * inside the vertical band of a held ball. While dragging, PuntoEnergia follows the finger
	 * with X kept between satellite1's right edge and satellite2's left edge, and Y never above
	 * the satellites' middle.
	 */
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
				// Without braces, this statement covers only the next line; the tirachinason check
				// below runs for every active ball.
				if (LeerX>satelite1.posicion.X && LeerX<satelite2.posicion.X+satelite2.width && LeerY>pelota[i].posicion.Y && LeerY<pelota[i].posicion.Y+pelota[i].height)
				if (pelota[i].Activado==false) tirachinason=true;
				if (tirachinason) 
				{
					if (LeerX>satelite1.posicion.X+satelite1.width && LeerX<satelite2.posicion.X) PuntoEnergia.X=LeerX;
					if (LeerX<satelite1.posicion.X+satelite1.width) PuntoEnergia.X=satelite1.posicion.X+satelite1.width;
					if (LeerX>satelite2.posicion.X) PuntoEnergia.X=satelite2.posicion.X;
					if (LeerY>satelite1.posicion.Y+satelite1.height/2)  PuntoEnergia.Y=LeerY;
					else PuntoEnergia.Y=satelite1.posicion.Y+satelite1.height/2;
				}
					
			}
		}
		
		}
	}
	
	void juego_TouchEnd(Vector2 _mouse)
	{
		float LeerX = _mouse.X;
		float LeerY = _mouse.Y;
		
		// Every release ends the pull, a release on the pause menu too.
		tirachinason=false;
		
		// While paused a release only hits the pause buttons: the first resumes; the second also
		// hides the overlay and sets _Prefase to 20, which _fase copies so juego_Fin runs next
		// frame. Returning here keeps a release from launching a ball.
		if (PausaActivada)
		{
			for (int i=0;i<MenuPausa.length;i++)
			{
				if (LeerX>MenuPausa[i].posicion.X && LeerX<MenuPausa[i].posicion.X+MenuPausa[i].width && LeerY>MenuPausa[i].posicion.Y && LeerY<MenuPausa[i].posicion.Y+MenuPausa[i].height)
				{
					if (i==0) Pausa();
					else
					{
						Pausa();
						_Prefase=20;
					}
				}
			}
			if (_Prefase!=_fase) _fase=_Prefase;
			return;
		}
		
		for (int i=0;i<pelota.length;i++)
		{
			if (!pelota[i].Reserva)
			{
				// A held ball launches only if the band was pulled more than 10 pixels down, left
				// or right from rest.
				if (!pelota[i].Activado && (PuntoEnergia.Y>PuntoEnergiaOriginal.Y+10 || PuntoEnergia.X>PuntoEnergiaOriginal.X+10 || PuntoEnergia.X<PuntoEnergiaOriginal.X-10))
				{
					pelota[i].Activado=true;
					//calculo la velocidad
					float R1 = satelite1.posicion.X;
					float R2 = satelite2.posicion.X+satelite2.width-R1;
					float PV = R1+R2/2;
					float PT = PV - PuntoEnergia.X;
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
	 * Ends a game: puts the earth back to its healthy frame, detaches every play object, pauses
	 * the game and game-over music and drops the play timers so ControlTiempos skips them, then
	 * returns to the title screen. The earth itself stays attached.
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
	
	//comandos y pausa

	public void Animaciones(spriteAnimado PanelAnimado){

		// Advances one sprite's animation by its Tipo; most types count calls in TiempoAnimacion
		// and advance Animacion once it reaches TiempoAnimacionTotal. Tipo 15, the earth
		// explosion, steps every 6 calls: at step 0 it shows frame 0, steps 9 and 15 show frames 1
		// and 2, and steps 19–25 show frames 3–9. After step 60 it resets Animacion and moves to
		// _juegoFin.
		if (PanelAnimado.Tipo==15){
			PanelAnimado.TiempoAnimacion++;
				if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
					PanelAnimado.TiempoAnimacion=0;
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
		// Tipo 14, the missile blast: past step 4 and while visible, every meteor overlapping it
		// explodes for a flat 10 points, or 20 on hard, with no combo.
		if (PanelAnimado.Tipo==14){
			if (PanelAnimado.Animacion>4  && PanelAnimado.visible){
				for(int i=0;i<Meteoritos.length;i++){
					if (Meteoritos[i].posicion.Y>-(Meteoritos[i].height)*0.75f){
					if (Meteoritos[i].visible && Meteoritos[i].Activado==false){
						if (Meteoritos[i].ColisionExplosion(PanelAnimado)==true){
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
							if (Meteoritos[i].posicion.Y<Meteoritos[i].height*0.35f){
									posicionTexto=new Vector2(Meteoritos[i].posicion.X+(Meteoritos[i].width/2f)-(TextoPuntos[i].getWidthScaled()/2f),Meteoritos[i].posicion.Y+Meteoritos[i].height);
							}
							else{
									posicionTexto=new Vector2(Meteoritos[i].posicion.X+(Meteoritos[i].width/2f)-(TextoPuntos[i].getWidthScaled()/2f),Meteoritos[i].posicion.Y+Meteoritos[i].height/5f);
							}
								TextoPuntosGris[i].setPosition(posicionTexto.X+1, posicionTexto.Y+1);
								TextoPuntos[i].setPosition(posicionTexto.X, posicionTexto.Y);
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
			// The blast steps every 7 calls, plays its sound at step 6 and hides after step 17,
			// once all 18 frames have shown.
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
		// Missiles change frame on every call, cycling 0–3 over the 4-frame sheet; Tipo 13 also
		// keeps the sprite flipped.
		if (PanelAnimado.Tipo==12){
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
			if (PanelAnimado.Voltear==false){
				PanelAnimado.setVoltear(true);
			}
			PanelAnimado.cargarImagen(PanelAnimado.Animacion);
		}
		// Satellite cycle of 70 steps, one every 3 calls (210 calls per loop): the frame rises
		// from 0 to 8 between steps 12 and 35 and falls back between 46 and 67. Tipo 11 runs the
		// same steps from frame 8 down, so the two satellites move in opposite phase.
		if (PanelAnimado.Tipo==10){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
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
		// Exploding meteors add 2 per call, so with a total of 5 they step every 3 calls.
		// Animacion counts up from its current value; a value of 0 jumps to AnimacionTotal + 1,
		// the first explosion frame, where the sound plays. Past AnimacionTotal +
		// AnimacionExplosion (17 + 9 = 26) the slot is hidden and set back to Tipo 1 or 4 for
		// reuse. Steps 18–26 also grow the sprite from 1.1 to 2.6.
		if (PanelAnimado.Tipo==8 || PanelAnimado.Tipo==9 ){
			PanelAnimado.TiempoAnimacion=PanelAnimado.TiempoAnimacion+2;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				if (PanelAnimado.Animacion==0){
					PanelAnimado.Animacion=PanelAnimado.AnimacionTotal+1;
				}
				if(PanelAnimado.Animacion==PanelAnimado.AnimacionTotal+1){
					EjecutarSonidos("ExplosionMeteorito");

				}
				if(PanelAnimado.Animacion>0 && PanelAnimado.Animacion<PanelAnimado.AnimacionTotal){PanelAnimado.Animacion++;}else{PanelAnimado.Animacion++;}
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal+PanelAnimado.AnimacionExplosion){PanelAnimado.setvisible(false);PanelAnimado.Activado=false;if (PanelAnimado.Tipo==8){PanelAnimado.Tipo=1;}else{PanelAnimado.Tipo=4;}}else{PanelAnimado.cargarImagen(PanelAnimado.Animacion);}
				switch (PanelAnimado.Animacion){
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
		// Rolling meteors count frames up, or down when Derecha is set, wrapping within 0 to
		// AnimacionTotal.
		if (PanelAnimado.Tipo==1 || PanelAnimado.Tipo==4){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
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
				if(!PanelAnimado.Derecha){PanelAnimado.Animacion++;} else{PanelAnimado.Animacion--;}
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Animacion=0;
				}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		// Trails tilt by direction: −25 degrees moving right, 25 moving left, upright when falling
		// straight down.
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
				if (PanelAnimado.velocidad.X==0) {Centro=true;}else{if (PanelAnimado.velocidad.X>0){Derecha=true;}}
				if (Centro==true){
					PanelAnimado.setRotation(0);}else{
						if (Derecha==true){PanelAnimado.setRotation(-25);}else{PanelAnimado.setRotation(25);}
					}
				PanelAnimado.cargarImagen(PanelAnimado.Animacion);
			}
		}
		// Pickup animation for the bonuses: the scale swells to 1.8 and back to 1 over steps 1–7,
		// the sound plays at step 2, and past AnimacionTotal the bonus is hidden and cleared.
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
		// Earth hit, one step every 14 calls: steps 1–3 show frames 3–5 and the sound plays at
		// step 2. After step 3 it stops, showing frame 0 above 25% life or the damaged frame 6
		// otherwise.
		if (PanelAnimado.Tipo==7 ){
			PanelAnimado.TiempoAnimacion++;
			if(PanelAnimado.TiempoAnimacion>=PanelAnimado.TiempoAnimacionTotal){
				PanelAnimado.TiempoAnimacion=0;
				PanelAnimado.Animacion++;
				if (PanelAnimado.Animacion>PanelAnimado.AnimacionTotal){
					PanelAnimado.Activo=false;
					PanelAnimado.Animacion=0;
					if (PorcentajeVida>25){
						PanelAnimado.cargarImagen(0);
					}
					else{
						PanelAnimado.cargarImagen(6);						
					}
				}
				else{
					PanelAnimado.cargarImagen(PanelAnimado.Animacion+2);
				}
				if (PanelAnimado.Animacion==2 ){
					EjecutarSonidos("ImpactoTierra");

				}
				
			}
		}
	}

	// Sets the spawn timer for the current asteroid count and returns the asteroid type (1 or 4)
	int NuevoMeteorito() 
	{
		// Numero is 1–100 and the kind defaults to 1. The count falls into bands of 20, each
		// replacing TiempoMeteoritos with a new enabled timer of its own length and its own split
		// between normal (1) and fast (4). For example, at 45 asteroids the 41–60 band sets
		// Tiempo(150) and Numero 21–100 picks fast, about 80% of spawns.
		int MeteoritoNuevo=1;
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
		// Hard mode starts at 201, in this band: only normal meteors, on a timer of 100.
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
		// From 481 on the shortest timer stays in force with 60% fast meteors.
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
	
	/**
	 * Hidden meteors are skipped, and exploding ones only animate, so a blast stays where the hit
	 * happened. Otherwise the horizontal speed turns back when the meteor is more than half a
	 * width past PosicionFinal moving away, and drops to 0 once it comes within half a width
	 * moving toward it; the meteor then falls straight. Example: target 200, width 100, moving
	 * right from X 50, it drifts until X passes 150 and then falls.
	 */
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
				if(Meteorito.posicion.X<Meteorito.PosicionFinal.X-Meteorito.width/2 && Meteorito.velocidad.X<0)
				{
					Meteorito.velocidad.X=Meteorito.velocidad.X*-1;
				}
			
				if(Meteorito.posicion.X>Meteorito.PosicionFinal.X+Meteorito.width/2 && Meteorito.velocidad.X>0)
				{
					Meteorito.velocidad.X=Meteorito.velocidad.X*-1;
				}
			
				if(Meteorito.posicion.X>Meteorito.PosicionFinal.X-Meteorito.width/2 && Meteorito.velocidad.X>0)
				{
					Meteorito.velocidad.X=0;
				}
			
				if(Meteorito.posicion.X<Meteorito.PosicionFinal.X+Meteorito.width/2 && Meteorito.velocidad.X<0)
				{
					Meteorito.velocidad.X=0;
				}
				
				// Derecha keeps its last value while the speed is 0.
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
			
				// A meteor reaching a wall is hidden; unless invincibility is running, it costs
				// 10% life, starts the earth-hit animation and the vibration timer, and updates
				// the centered life label.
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
						TextoPorcentajeVida.setPosition(Vida.posicion.X+Vida.width/2-TextoPorcentajeVida.getWidthScaled()/2, Vida.posicion.Y+Vida.height*0.5f);
					}
				}
			}
		}	
	}
	/**
	 * After a pickup, wobbling stops and the pickup animation plays; while flying, the bonus
	 * moves, and leaving the screen hides it and enables its spawn timer again.
	 */
	public void MovimientoVidaExtra()
	{
		if(VidaExtra.Activado)
		{
			TiempoMovVidaExtra.Enabled = false;
			Animaciones(VidaExtra);
		}


		if(VidaExtra.Activo)
		{
			VidaExtra.Mover();

			if(VidaExtra.ColisionPared(TamanoCamara))
			{					

				VidaExtra.Activo = false;
				VidaExtra.setvisible(false);
				TiempoVidaExtra.Enabled = true;

			}
		}
	}
	
	/**
	 * Same flow as MovimientoVidaExtra for the invincibility bonus and its timers.
	 */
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

			if(Invencible.ColisionPared(TamanoCamara))
			{					

				Invencible.Activo = false;
				Invencible.setvisible(false);
				TiempoInvencible.Enabled = true;

			}
		}
	}
	/**
	 * Shows six help pages at one spot, 30% down the screen, starting with the first, plus a menu
	 * button at the bottom. It reuses the menu's arrows, which menuInit creates earlier. Five text
	 * lines at 27%, 41%, 55%, 69% and 82% of the page height, 17% in from its left, are filled by
	 * CambioTextoComoJugar.
	 */
	public void comojugarInit()
	{
		float Altura;
		Vector2 TamanoPagina=new Vector2(440,287);
		
		if(MenuComoJugar == null)
		{
			MenuComoJugar = new spriteAnimado[7];
			MenuComoJugar[0] = CrearSpriteAnimado("gmenucomo01.png",Cero,TamanoPagina,1,1); 
			MenuComoJugar[0].CambiarPosicionInicial(new Vector2(TamanoCamara.X/2-MenuComoJugar[0].width/2,TamanoCamara.Y*0.3f));
			
			
			
			MenuComoJugar[1] = CrearSpriteAnimado("gmenucomo02.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),TamanoPagina,1,1);
			MenuComoJugar[2] = CrearSpriteAnimado("gmenucomo03.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),TamanoPagina,1,1);
			MenuComoJugar[3] = CrearSpriteAnimado("gmenucomo04.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),TamanoPagina,1,1);
			MenuComoJugar[4] = CrearSpriteAnimado("gmenucomo05.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),TamanoPagina,1,1);
			MenuComoJugar[5] = CrearSpriteAnimado("gmenucomo06.png",new Vector2(MenuComoJugar[0].posicion.X,MenuComoJugar[0].posicion.Y),TamanoPagina,1,1);
			///MARCO	
			Vector2 Tamano = new Vector2(800,187);
			MenuComoJugar[6] = CrearSpriteAnimado("gmenuportada.png",Cero,Tamano,2,1);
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
		
		
		Flechas[0].CambiarPosicion(new Vector2(Flechas[0].width/10, MenuComoJugar[1].posicion.Y + MenuComoJugar[1].height + Flechas[0].height/20));
		Flechas[1].CambiarPosicion(new Vector2(TamanoCamara.X - Flechas[0].width - Flechas[0].width/10, Flechas[0].posicion.Y ));

		for(int j = 0; j < Flechas.length; j++)
		{
			mMainScene.attachChild(Flechas[j]);
		}
		
		
		Altura=(int)(MenuComoJugar[0].height);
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
			
			lineaComoJugar[5] = CrearTexto("MENU", facegrande, Cero, Left);
			Vector2 Texto = new Vector2(MenuComoJugar[6].posicion.X+MenuComoJugar[6].width/2 - lineaComoJugar[5].getWidthScaled()/2, MenuComoJugar[6].posicion.Y+MenuComoJugar[6].height*0.50f - lineaComoJugar[5].getHeightScaled()*0.7f);
			
			lineaComoJugar[5].setPosition(Texto.X+1, Texto.Y+1);
			lineaComoJugar[5].setColor(0.75f, 0.75f, 0.75f, 1.0f);
		
			lineaComoJugar[6] = CrearTexto("MENU", facegrande, Texto, Left);
			lineaComoJugar[6].setColor(0,0,0,1);
		}
		CambioTextoComoJugar();
		
		for(int i = 0; i < lineaComoJugar.length; i++){
			mMainScene.attachChild(lineaComoJugar[i]);
		}
		
		_Prefase=9;
		_fase=9;
		
		
	}
	/**
	 * The loop has already ticked the timers this frame; this call ticks them again.
	 */
	public void comojugar()
	{
		ControlTiempos();
	
	}

	//CREDITOS

	// --------------------------------------------------------//
	// CONTROL Pagina AYUDA
	// --------------------------------------------------------//
	
	public void comojugar_Touch(Vector2 PuntoReferenciaToque){
		// Ignores releases while TiempoEspera runs. The left arrow steps back through pages 0 → 5
		// → 4 … → 1 → 0 and the right forward 0 → 1 … → 5 → 0; an arrow starts TiempoEspera only
		// as a debounce, since _Prefase stays 9.
		if(TiempoEspera.Enabled==false){
			Vector2 PuntoToque=new Vector2(PuntoReferenciaToque.X, PuntoReferenciaToque.Y);
			for(int i=0;i<Flechas.length;i++){
				Vector2 puntoinicial=new Vector2(Flechas[i].posicion.X, Flechas[i].posicion.Y);
				Vector2 puntofinal=new Vector2(puntoinicial.X+Flechas[i].width, puntoinicial.Y+Flechas[i].height);
				if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
					if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
						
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
							TiempoEspera.Enabled=true;
						}
						else if (i==1){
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
						CambioTextoComoJugar();
					}
				}
			}
			// The menu button sets _Prefase to 6, so comojugar_Fin runs and the menu opens when
			// TiempoEspera fires.
			int i=6;
			Vector2 puntoinicial=new Vector2(MenuComoJugar[6].posicion.X, MenuComoJugar[i].posicion.Y);
			Vector2 puntofinal=new Vector2(puntoinicial.X+MenuComoJugar[i].width, puntoinicial.Y+MenuComoJugar[i].height);
			if (PuntoToque.X>puntoinicial.X && PuntoToque.X<puntofinal.X){
				if (PuntoToque.Y>puntoinicial.Y && PuntoToque.Y<puntofinal.Y) {
					MenuComoJugar[i].cargarImagen(BotonPulsado);
					OpcionFlechas=6;
					TiempoEspera.Enabled=true;
					EjecutarSonidos("Boton");
					_Prefase=6;
				}
			}
		}
	}
	/**
	 * Detaches the texts, pages, button and arrows and resets frames; page visibility is set again
	 * by comojugarInit.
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
		// Shows two credit panels at one spot under the logo, the second hidden, plus a menu
		// button near the bottom and the arrows below the panels. It also shows a role label pair,
		// three name lines right-aligned at 82% of the panel width at 35%, 50% and 65% of its
		// height, and a MENU label pair.
		float Tempx=0,Tempy=0;
		int Alto_Marco=0;
		String aux="";
		if(MenuCreditos==null){
			// ---------------------------------------------
			/// FONDOS
			// ---------------------------------------------
			
			//CREDITOS
			MenuCreditos=new spriteAnimado[3];
			Vector2 PuntoInicial=new Vector2(0,0);
			Vector2 Tamano=new Vector2(440,206);
			MenuCreditos[0]=CrearSpriteAnimado("gcreditosautor1.png", PuntoInicial, Tamano, 1, 1);
			PuntoInicial=new Vector2(TamanoCamara.X/2-MenuCreditos[0].width/2,
					logotipo.posicion.Y+logotipo.height);
			MenuCreditos[0].CambiarPosicionInicial(PuntoInicial);
			PuntoInicial=new Vector2(MenuCreditos[0].posicion.X, MenuCreditos[0].posicion.Y);
			MenuCreditos[1]=CrearSpriteAnimado("gcreditosautor2.png", PuntoInicial, Tamano, 1, 1);
			MenuCreditos[1].setvisible(false);
			PuntoInicial=new Vector2(0,0);
			Tamano=new Vector2(800,187);
			MenuCreditos[2]=CrearSpriteAnimado("gmenuportada.png", PuntoInicial, Tamano, 2, 1);
			PuntoInicial=new Vector2(TamanoCamara.X/2-
					MenuCreditos[2].width/2,
					(TamanoCamara.Y-MenuCreditos[2].height*1.05f));
			MenuCreditos[2].CambiarPosicionInicial(PuntoInicial);
		}
		for(int i=0;i<MenuCreditos.length;i++){
			mMainScene.attachChild(MenuCreditos[i]);
		}	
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
		if(lineaCreditos==null){
			// SE TIENE EN CUENTA QUE 0=DISEÑADOR Y 1=PROGRAMADOR
			if(Esp)aux= "DISEÑADOR:";
			else if(Gal)aux="DESEÑADOR:";
			else if(Ing)aux="DESIGNER:";
			Alto_Marco=(int)MenuCreditos[0].height;
			lineaCreditos=new Text[7];
			PuntoInicial=new Vector2(MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.18f+1,
					MenuCreditos[0].posicion.Y+Alto_Marco*0.18f+1);
			lineaCreditos[0]=CrearTexto(aux, facemediano, PuntoInicial, Left);
			lineaCreditos[0].setColor(0.75f, 0.75f, 0.75f,1.0f);
			PuntoInicial=new Vector2(PuntoInicial.X-1,PuntoInicial.Y-1);
			lineaCreditos[1]=CrearTexto(aux, facemediano, PuntoInicial, Left);
			lineaCreditos[1].setColor(0.0f, 0.0f, 0.0f,1.0f);
			// ***** Primera linea
			lineaCreditos[2]=CrearTexto("MARCOS", face, Cero, Left);
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[2].getWidthScaled());
			Alto_Marco=(int)MenuCreditos[0].height;
			Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.35f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[2].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[2].setColor(0.0f, 0.0f, 0.0f,1.0f);
			lineaCreditos[3]=CrearTexto("FERRER", face, Cero, Left);
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[3].getWidthScaled());
			Alto_Marco=(int)MenuCreditos[0].height;
			Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.5f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[3].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[3].setColor(0.0f, 0.0f, 0.0f,1.0f);			
			// ***** Segunda linea
			lineaCreditos[4]=CrearTexto("SOTO", face, PuntoInicial, Left);
			Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
					(lineaCreditos[4].getWidthScaled());
			Alto_Marco=(int)MenuCreditos[0].height;
			Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.65f;
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[4].setPosition(PuntoInicial.X,PuntoInicial.Y);
			lineaCreditos[4].setColor(0.0f, 0.0f, 0.0f,1.0f);			
			// ***** Texto MENU Portada
			lineaCreditos[5]=CrearTexto("MENU", facegrande, Cero, Left);
			Tempx=MenuCreditos[2].posicion.X+(MenuCreditos[2].width/2)-
					(lineaCreditos[5].getWidthScaled()/2);
			Tempy=MenuCreditos[2].posicion.Y+(MenuCreditos[2].height*0.4f);
			PuntoInicial=new Vector2(Tempx,Tempy);
			lineaCreditos[5].setPosition(PuntoInicial.X+1,PuntoInicial.Y+1);
			lineaCreditos[5].setColor(0.75f, 0.75f, 0.75f,1.0f);
			//relleno
			lineaCreditos[6]=CrearTexto("MENU", facegrande, PuntoInicial, Left);
			lineaCreditos[6].setColor(0.0f, 0.0f, 0.0f,1.0f);			
		}
		for(int i=0;i<lineaCreditos.length;i++){
			mMainScene.attachChild(lineaCreditos[i]);
		}
		_Prefase=11;
		_fase=11;
	}
	public void creditos(){
		ControlTiempos();
	}
	/**
	 * Ignores releases while TiempoEspera runs. With only two panels, either arrow swaps to the
	 * other one and rewrites the role and the three name lines, aligning each right again with its
	 * new width. The menu button leads back to the menu after TiempoEspera fires.
	 */
	public void creditos_Touch(Vector2 PuntoReferenciaToque){
		String aux="";
		float Tempx=0,Tempy=0;
		int Alto_Marco=0;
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
						TiempoEspera.Enabled=true;
						// Cambiamos y moditicamos la info que se muestra en la pantalla
						// de creditos
						Alto_Marco=(int)MenuCreditos[0].height;
						lineaCreditos[0].setText(aux);
						lineaCreditos[1].setText(aux);
						// SE TIENE EN CUENTA QUE 0=DISEÑADOR Y 1=PROGRAMADOR
						lineaCreditos[2].setText(Nombre1);
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[2].getWidthScaled());
						Alto_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.35f;
						PuntoInicial=new Vector2(Tempx,Tempy);
						lineaCreditos[2].setPosition(PuntoInicial.X,PuntoInicial.Y);
						lineaCreditos[3].setText(Nombre2);
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[3].getWidthScaled());
						Alto_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.5f;
						PuntoInicial=new Vector2(Tempx,Tempy);
						lineaCreditos[3].setPosition(PuntoInicial.X,PuntoInicial.Y);
						lineaCreditos[4].setText(Nombre3);
						// ***** Segunda linea
						Tempx=MenuCreditos[0].posicion.X+MenuCreditos[0].width*0.82f-
								(lineaCreditos[4].getWidthScaled());
						Alto_Marco=(int)MenuCreditos[0].height;
						Tempy=MenuCreditos[0].posicion.Y+Alto_Marco*0.65f;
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
	 * Detaches everything the credits screen added and resets the frames.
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
		// Shows three promotional panels at one spot under the logo, the first visible, plus a
		// menu button near the bottom, the arrows and a MENU label pair.
		float Tempx=0,Tempy=0;
		if(MenuOtrosJuegos==null){
			// ---------------------------------------------
			/// FONDOS
			// ---------------------------------------------
			
			//OTROS JUEGOS
			MenuOtrosJuegos=new spriteAnimado[4];
			Vector2 PuntoInicial=new Vector2(0,0);
			Vector2 Tamano=new Vector2(440,206);
			MenuOtrosJuegos[0]=CrearSpriteAnimado("gtrapballplus.png", PuntoInicial, Tamano, 1, 1);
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
		_Prefase=13;
		_fase=13;
	}
	public void otrosjuegos(){
		ControlTiempos();
	}

	//--------------------------------------------------
    //                                                     OTROS JUEGOS
    //--------------------------------------------------
	
	public void otrosjuegos_Touch(Vector2 Posicion)
	{
		// Ignores releases while TiempoEspera runs. The left arrow cycles panels 0 → 2 → 1 → 0 and
		// the right 0 → 1 → 2 → 0. Tapping a visible panel opens its store page, and the menu
		// button sets _Prefase 6; each of these taps plays the click and starts TiempoEspera.
		if(!TiempoEspera.Enabled)
		{
			 Vector2 Pos = new Vector2(Posicion.X, Posicion.Y);
	    	 
			 for(int j=0;j<Flechas.length;j++)
			 {
				 Vector2 Comprobacion = new Vector2(Flechas[j].posicion.X, Flechas[j].posicion.Y);
				 Vector2 Comprobacion2 = new Vector2(Comprobacion.X + Flechas[j].width, Comprobacion.Y + Flechas[j].height);
				 
				 if ((Pos.X > Comprobacion.X && Pos.X < Comprobacion2.X) && (Pos.Y > Comprobacion.Y && Pos.Y < Comprobacion2.Y))
		    	 {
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
	
	/**
	 * Detaches the panels, button, labels and arrows and resets frames; panel visibility carries
	 * over to the next visit.
	 */
	void otrosjuegos_Fin()
	{
		for(int j=0;j< lineaOtrosJuegos.length;j++)
		 {
			mMainScene.detachChild(lineaOtrosJuegos[j]);
		 }
		
		 for(int j=0;j< MenuOtrosJuegos.length;j++)
		 {
			 mMainScene.detachChild(MenuOtrosJuegos[j]);
			 MenuOtrosJuegos[j].cargarImagen(BotonNormal);
		 }
		 
		 for(int j=0;j< Flechas.length;j++)
		 {
			 mMainScene.detachChild(Flechas[j]);
		 }
	}
	
	/**
	 * Updates the ON/OFF word, puts the strings of the visible page into the three label pairs and
	 * aligns each right again at 83% of the button width, keeping the Y. Example: button X 40 and
	 * width 400 give an anchor at 372; a 100-wide label puts the grey copy at 273 and the black
	 * one at 272.
	 */
	void CambioTextoMenu()
	{
		if(SonidoActivado)
		{
			SonidoText2 = "ON ";
		}
		else
		{
			SonidoText2 = "OFF ";
		}
		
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
	
	/**
	 * Picks five lines for the visible help page in Galician, English or, by default, Spanish.
	 * Pages that need fewer lines leave the rest empty, and with no page visible every line is
	 * blank.
	 */
	void CambioTextoComoJugar()
	{
		String uno="";
		String uno2="";
		String dos="";
		String dos2="";
		String tres="";
		
		if(MenuComoJugar[0].visible)
		{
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
		  // Only releases and moves are used: a release goes to the current screen's handler,
		  // where in play it launches a ball or hits the pause menu, and a move is used only in
		  // play, for dragging. Returning false leaves the event unconsumed.
		  Vector2 Pos = new Vector2(pTouchEvent.getX(), pTouchEvent.getY());
		  boolean SoloPulsado =  pTouchEvent.isActionUp();
		  boolean Movimiento = pTouchEvent.isActionMove();
		  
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

	        return false;
	    }
	
  /**
   * Ticks every timer that exists, in a fixed order, and runs its handler when Disparo is set.
   * Each handler clears Disparo, or it would run again on the next tick. Nulling a timer is how
   * screens switch it off.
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
  
  /**
   * Outside play it shows the banner again if it is hidden; the timer stays enabled, so this
   * repeats.
   */
  void TiempoPublicidadDisparo()
  {
  	TiempoPublicidad.Disparo = false;
	if(_fase != 19)
  	{
	    if(!Publicidad){setPublicidad(true);}
  	}
  }
  
  /**
   * Ends the debounce. The language and title screens always advance; menus, help, credits and
   * other games move only when a button changed _Prefase, after running their *_Fin. The
   * difficulty screen always runs its Fin, since only a button press starts the timer there.
   */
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
  
  /**
   * The frame shown is capped at AnimaLogotipoTotal. The counter rises to AnimaLogoFrames and
   * falls back to 1, so the logo shows frames 0, 1, 2, 3, 2, 1, 2, 3 …, with frame 0 only at the
   * very start.
   */
  void TiempoLogotipoDisparo()
  {
  	TiempoLogotipo.Disparo = false;
  	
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
  
  /**
   * One-shot: ends the splash, clears the scene and moves to the language screen.
   */
  void TiempoAxouxereDisparo()
  {
  	TiempoAxouxere.Disparo = false;
  	TiempoAxouxere.Enabled = false;
  	axouxere_Fin();
  	_fase = 2;
  }
  
  /**
   * Flips the sound setting: muting pauses the music, and unmuting restarts the title music from
   * its beginning. SonidoActivado must be set before EjecutarSonidos, which plays nothing while it
   * is false. The button frame and the menu text then follow the new state.
   */
  void TiempoSonidoDisparo()
  {
  	TiempoSonido.Disparo = false;
  	TiempoSonido.Enabled = false;
  	
  	int ImagenBoton = 0;
  	
  	if(SonidoActivado)
  	{
  		SonidoActivado = false;
  		ImagenBoton = BotonSinSonido;
  		PausarSonidos();
  	}
  	else
  	{
  		SonidoActivado = true;
  		ImagenBoton = BotonNormal;
  		EjecutarSonidos("MusicaPortada");
  	}
  	
  	MenuMenu[5].cargarImagen(ImagenBoton);
  	
  	CambioTextoMenu();
  }
  
  /**
   * Moves the earth one step per firing. Rising, it turns down once its 95% line is at or above
   * the screen bottom; sinking, it turns up once its 60% line reaches the bottom. So between 5%
   * and 40% of it stays off-screen.
   */
  void TiempoTierraDisparo()
  {
	  TiempoTierra.Disparo = false;
	  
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
  
  /**
   * One-shot; the next play frame tries a spawn.
   */
  void TiempoMeteoritosDisparo()
  {
	  TiempoMeteoritos.Disparo = false;
	  TiempoMeteoritos.Enabled = false;
	  
	  NuevoMeteorito=true;
  }

	// --------------------------------------------------------------
	// ‹‹‹‹‹ MÉTODOS ›››››
	// --------------------------------------------------------------

	// --------------------------------------------------
	// Tiempos
	// --------------------------------------------------
	void TiempoVidaExtraDisparo() {
		// Spawns the extra life only when it is neither flying nor playing its pickup. Half the
		// time it enters from the left at 5%–40% of the height moving (1, 2), otherwise from the
		// right at 0%–40% moving (−1, 2). The wobble timer then flips its vertical speed on every
		// firing, making it zigzag.
		TiempoVidaExtra.Disparo = false;
		
		if (VidaExtra.Activado == false && VidaExtra.Activo == false) {
			VidaExtra.setvisible(true);
			VidaExtra.Activo = true;
			VidaExtra.Animacion = 0;
			VidaExtra.cargarImagen(0);
			TiempoMovVidaExtra.Enabled = true;
			int Valor = (int) (Math.random() * 10);
			
			if (Valor < 5) {
				VidaExtra.posicion = new Vector2(-VidaExtra.width,TamanoCamara.Y*0.05f + (float) (Math.random() * (TamanoCamara.Y*0.35f)));
				VidaExtra.velocidad = new Vector2(1,2);
			}
				//AlineamientoIzquierda
			else {
				VidaExtra.posicion = new Vector2(TamanoCamara.X+VidaExtra.width,(float) (Math.random() * (TamanoCamara.Y*0.4f)));
				VidaExtra.velocidad = new Vector2(-1,2);
			}
		}
	}
	/**
	 * Each firing flips the vertical direction, so the bonus zigzags while it crosses the screen.
	 */
	void TiempoMovVidaExtraDisparo() {
		TiempoMovVidaExtra.Disparo = false;
		VidaExtra.velocidad.Y *= -1;
	}
	/**
	 * Same spawn rule as TiempoVidaExtraDisparo for the invincibility bonus.
	 */
	void TiempoInvencibleDisparo() {
		TiempoInvencible.Disparo = false;
		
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
	 * Ends invincibility, after which meteor impacts cost life again; the earth shows frame 0
	 * above 25% life or the damaged frame 6 otherwise.
	 */
	void TiempoInvencibleActivoDisparo() {
		TiempoInvencibleActivo.Disparo = false;
		TiempoInvencibleActivo.Enabled = false;
		
		if (PorcentajeVida > 25)
			tierra.cargarImagen(0);
		
		else
			tierra.cargarImagen(6);			
	}
	/**
	 * Vibrates for 60 ms once per earth hit, then hands over to VibracionDuracion, whose firing
	 * ends the vibration.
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
	 * Turns off both vibration timers and sends a 1 ms vibration.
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
		// Vibrator.vibrate(long) takes milliseconds and needs the VIBRATE permission.
		final Vibrator vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrador.vibrate(Tiempo);
	}
	
	// --------------------------------------------------
	// Crear
	// --------------------------------------------------
	Text CrearTexto(String Texto, IFont Fuente, Vector2 Pos, TextOptions options)
	{
		// 100 is the most characters the Text can hold, which also bounds later setText calls; the
		// alignment is fixed to center.
		VertexBufferObjectManager vbo = getVertexBufferObjectManager();

		return new Text( Pos.X, Pos.Y,  Fuente,  Texto,  100, new TextOptions(HorizontalAlign.CENTER),vbo);
	}
	/**
	 * Each font gets its own atlas the size of the camera (480×800) with bilinear filtering and
	 * premultiplied alpha; the caller must call load() before use.
	 */
	IFont ObtenerFuente(String Nombre, float Medida, int Color) {
		FontFactory.setAssetBasePath("font/");
		BitmapTextureAtlas Atlas = new BitmapTextureAtlas(getTextureManager(),(int) TamanoCamara.X, (int) TamanoCamara.Y, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		return FontFactory.createFromAsset(getFontManager(), Atlas, getAssets(), Nombre, Medida, true, Color);
	}
	/**
	 * The atlas is the size given in Tamaño, and the image is cut into columnas × filas equal
	 * frames: the meteor sheet of 900×300 in 9 × 3 gives 27 frames of 100×100. The sprite gets the
	 * scale factor and the camera size.
	 */
	spriteAnimado CrearSpriteAnimado(String Nombre, Vector2 Pos, Vector2 Tamaño, int columnas, int filas) {
		spriteAnimado SPImagenAnimada = new spriteAnimado(Pos.X,
				 		 Pos.Y,
						ObtenerImagenTiled(Nombre,
					    Tamaño,columnas, filas),this.getVertexBufferObjectManager());
		SPImagenAnimada.Porcentaje = Porcentaje;
		SPImagenAnimada.tamanocamara = new Vector2(TamanoCamara.X,TamanoCamara.Y);
		return SPImagenAnimada;
	}
	/**
	 * Builds a single-image sprite on an atlas the size given; the field keeps only the atlas of
	 * the latest call.
	 */
	sprite CrearSprite(String Nombre, Vector2 Pos, Vector2 Tamaño) {
		SPBitmapTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(), (int)Tamaño.X, (int)Tamaño.Y, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		TextureRegion ITImagen = BitmapTextureAtlasTextureRegionFactory.createFromAsset(SPBitmapTextureAtlas, this, Nombre, 0, 0);
		getTextureManager().loadTexture(SPBitmapTextureAtlas);
		sprite SPImagen = new sprite(Pos.X,Pos.Y,ITImagen, getVertexBufferObjectManager());
		SPImagen.Porcentaje = Porcentaje;
		SPImagen.tamanocamara = new Vector2(TamanoCamara.X,TamanoCamara.Y);
		return SPImagen;
	}
	/**
	 * Loads the atlas into the texture manager at once, so the region can be drawn as soon as it
	 * is returned.
	 */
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
		// parseInt throws on text that is not a number, which the caller catches; numbers other
		// than 0 and 1 leave the setting unchanged.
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
	/**
	 * Creates only the sounds that are still missing. An IOException stops the remaining loads and
	 * is logged; EjecutarSonidos checks each object for null before playing.
	 */
	private void CargaSonidos() {
		try {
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
	 * Stops and drops every sound; Salir calls it just before finishing.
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
	/**
	 * Does nothing while sound is off. Music commands rewind, set looping and play; the game music
	 * plays at 0.8 volume and the game-over music once at full volume. Any playback exception is
	 * logged and ignored.
	 */
	public void EjecutarSonidos(String Orden) {
		if (SonidoActivado == true) {
			try {
				if (Orden == "MusicaAxouxere" && MusicaAxouxere != null) {
					MusicaAxouxere.setLooping(false);
					MusicaAxouxere.play();
				}
				if (Orden == "MusicaPortada" && MusicaPortada != null) {
					MusicaPortada.seekTo(0);
					MusicaPortada.setLooping(true);
					MusicaPortada.play();
				}
				if (Orden == "MusicaFases" && MusicaJuego != null) {
					MusicaJuego.seekTo(0);
					MusicaJuego.setLooping(true);
					MusicaJuego.play();
					MusicaJuego.setVolume(0.8f, 0.8f);
				}
				if (Orden == "GameOver" && MusicaGameOver != null)
				{
					MusicaGameOver.seekTo(0);
					MusicaGameOver.setLooping(false);
					MusicaGameOver.play();
					MusicaGameOver.setVolume(1f, 1f);
				}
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
	 * Turning the sound off sets no *Pausa flag, so onResume does not bring the music back while
	 * the sound is off.
	 */
	void PausarSonidos() {
		// Both tracks must already exist; CargaSonidos creates them in the first phase, before the
		// menu can reach this.
		if (MusicaPortada.isPlaying())
		{
			MusicaPortada.pause();
		}
		if (MusicaJuego.isPlaying())
		{
			MusicaJuego.pause();
		}
	}
	
	// --------------------------------------------------
	// Publicidad
	// --------------------------------------------------
    /**
     * Abre la ficha de Shuriken Training HD en el market.
     */
    public void abrirDetallesAplicacionEnMarketShuriken() {
		// Called from otrosjuegos_Touch when the matching panel is visible and tapped;
		// LinksRepository receives this activity as context.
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
