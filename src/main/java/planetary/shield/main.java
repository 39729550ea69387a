package planetary.shield;

import android.graphics.Color;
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
import java.io.InputStreamReader;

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
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.HorizontalAlign;

public class main extends SimpleBaseGameActivity implements IOnSceneTouchListener {
	int MargenTiempo = 600;
	private Camera mCamera;
	private Scene mMainScene;
	private BitmapTextureAtlas SPBitmapTextureAtlas;
	private Vector2 Cero = new Vector2(0, 0);
	sprite fondo;
	IFont face, faceextragrande, facegrande, facemediano, facemini;
	// Declaración de tiempos
	private Tiempo TiempoLogotipo, TiempoVidaExtra, TiempoEspera, TiempoInvencibleActivo, TiempoMovInvencible, TiempoMovVidaExtra, TiempoSonido, TiempoInvencible, TiempoTierra,
			TiempoPublicidad, TiempoMeteoritos, TiempoVibracion, TiempoAxouxere;
	private Tiempo VibracionDuracion;
	// GAME
	public final float LDPI = 0.5f, MDPI = 0.7f, HDPI = 1f, XHDPI = 2.4f;
	public float PorcentajeTiras = 1.0f, Porcentaje = 1.0f, PorcentajePos = 1.0f;
	// Fases
	private final int _axouxereInit = 0, _axouxere = 1, _seleccionIdiomasInit = 2, _seleccionIdiomas = 3, _portadaInit = 4, _portada = 5, _menuInit = 6, _menu = 7, _comojugarInit = 8, _comojugar = 9, _creditosInit = 10, _creditos = 11, _otrosjuegosInit = 12, _otrosjuegos = 13,
			_juegoInit = 18, _juego = 19, _juegoFin = 20, _selecciondificultadInit = 22, _selecciondificultad = 23, _salir = 24, _logros = 25, _records = 26;
	public int _fase = 0, _Prefase = 0;
	// Game vars
	public Vector2 TamanoCamara;
	public Sound Sonido, Sonido2, Sonido3, Sonido4, Sonido5, Sonido6;
	Music MusicaPortada, MusicaJuego, MusicaAxouxere, MusicaGameOver;
	// Personalizados
	spriteAnimado logotipo, logotipo2, NubeCosmica01, NubeCosmica03, NubeCosmica04, PolvoCosmico, tierra, TierraExplota, Misil, MisilExplota, VidaExtra, Invencible;
	spriteAnimado Meteoritos[], MeteoritosRapidos[], Estelas[], pelota[], satelite1, satelite2, Flechas[];
	spriteAnimado MenuComoJugar[], MenuCreditos[], MenuIdiomas[], MenuSeleccionDificultad[], MenuMenu[], MenuOtrosJuegos[], MenuPortada[], MenuPausa[];
	sprite Filtro, Vida;
	// Componentes de modos de juegos
	boolean PausaActivada = false;
	boolean GameOver = false;
	private boolean Pausa;
	// vars juego
	public final int TipoMeteorito = 1, TipoBolaEnergia = 2, TipoEstela = 3, TipoMeteoritoRapido = 4, TipoVidaExtra = 5, TipoInvencible = 6, TipoTierraDano = 7, TipoMeteoritoExplosion = 8, TipoMeteoritoExplosion2 = 9;
	public final int TipoSatelite1 = 10, TipoSatelite2 = 11, TipoMisilDerecha = 12, TipoMisilIzquierda = 0xD, TipoExplosionMisil = 14, TipoGameOver = 15;
	Line Linea1, Linea2;
	int OpcionFlechas;
	float LineWidth, LineWidthTotal;
	boolean NuevoMeteorito, NuevaBola, MisilLanzado;
	// Animacion logotipo
	int AnimaLogotipo = 0, AnimaLogotipoTotal = 3, AnimaLogoFrames = 3;
	boolean AnimaLogotipoActivo = false;
	// Botones
	int BotonPulsado = 1, BotonNormal = 0, BotonSinSonido = 2, BotonSinPulsado = 3;
	int OpcionMenu = 0;
	// Paginas de tiras
	int NumeroTira = 1, NumeroTotalTiras = 26;
	int NumeroPagina = 0, NumeroTotalPaginas = 0;
	// Textos
	TextOptions Left = new TextOptions(HorizontalAlign.LEFT), Right = new TextOptions(HorizontalAlign.RIGHT), Center = new TextOptions(HorizontalAlign.CENTER);
	Text[] lineaPortada;
	String Arcade = "JUGAR ", ComoJugar1 = "COMO ", ComoJugar2 = "JUGAR ", Creditos = "CREDITOS ", OtrosJuegos1 = "OTROS ", OtrosJuegos2 = "JUEGOS ", SonidoText1 = "SONIDO ", SonidoText2 = "OFF ", Salir = "SALIR ", Top = "M\u00C1X: ";
	String Logros1 = "LOGROS ", Logros2 = "", Records = "RECORDS ";
	// Otros
	public Vector2 PuntoEnergia, PuntoEnergiaOriginal;
	Vector2 BufferTouch = new Vector2(-1, 0);
	boolean PrimerTouch = false, Publicidad = true, SonidoActivado = true, Looping = false, MusicaPortadaPausa = false, MusicaJuegoPausa = false;
	Text[] lineaMenu, lineaPausa, lineaCreditos, lineaIdiomas, lineaComoJugar, lineaSeleccionDificultad, lineaOtrosJuegos;
	// Contadores
	String[] Titulo;
	String sonido = "0";
	boolean Gal, Esp, Ing, NewRecord = false, Dificil = false;
	// Juego
	int Nivel = 0, PorcentajeVida = 100, tamanorojo = 0, Puntos = 0, NumeroAsteroides = 0, NumeroMisiles = 0;
	Text TextoMarcador, TextoMarcadorGris, TextoPausa, TextoPorcentajeVida, TextoGameOver, TextoGameOverGris, TextoPuntuacion, TextoPuntuacionGris, TextoTop, TextoTopGris, TextoPuntos[], TextoPuntosGris[];

	boolean tirachinason = false, _MusicaGameOver = false;
	RelativeLayout relativeLayout;
	AdView adView;
	int AnimaTierra = 1, AnimaTierraTotal = 0, TopMarcador = 0, ancholaser = 1, NumeroNube = 1, ColorNegro = 0, ColorBlanco = 1, ColorActual = 0, MeteoritosDestruidos = 0;
	float vibrationAmount;
	/**
	 * Per-frame loop of the main scene. The timers only advance while PausaActivada is false, but
	 * the phase dispatch below still runs every frame, so phase code keeps executing during a
	 * pause with frozen timers.
	 */
	IUpdateHandler loop = new IUpdateHandler() {
		public void onUpdate(float pSecondsElapsed) {
			if (!PausaActivada) {
				ControlTiempos();
			}
			// ////////////////////
			// GESTION DE FASES //
			// ////////////////////
			switch (_fase) {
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
			case _salir:
				Salir();
				break;
			}
		}

		@Override
		public void reset() {
		}
	};

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The logical camera is fixed at 480x800, whatever the device. Every size and position in
		// the game is in these units.
		TamanoCamara = new Vector2(480, 800);
		mCamera = new Camera(0, 0, TamanoCamara.X, TamanoCamara.Y);
		// -------------------------------------------------------------------------------------------------------------
		// INICIALIZA EL AJUSTE DE PANTALLA AL TAMANO DEL DISPOSITIVO DE AndEngine
		// -------------------------------------------------------------------------------------------------------------
		EngineOptions mEngineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(TamanoCamara.X, TamanoCamara.Y), mCamera);
		// Habilita audio
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		return mEngineOptions;
	}

	/**
	 * Only music that is actually playing gets paused. The matching *Pausa flag records this so
	 * onResume restarts just that track.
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
			TiempoPublicidad.Contador = 0;
			TiempoPublicidad.Disparo = false;
		}
		// A running game is put into pause so play does not continue after returning to the app.
		if (_fase == _juego) {
			Pausa();
		}
	}

	public void onResume() {
		super.onResume();
		// Musica
		if (MusicaPortadaPausa) {
			MusicaPortada.resume();
		}
		if (MusicaJuegoPausa) {
			MusicaJuego.resume();
		}
	}

	@Override
	public void onCreateResources() {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// -------------------------------------------------------------------------------------------------------------
		// CALCULO DE PORCENTAJES PARA ADAPTAR EL TAMANO DE LOS GRAFICOS
		// -------------------------------------------------------------------------------------------------------------
		Porcentaje = LDPI;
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
		// At width 480 SizeFuente becomes 27, giving font sizes face 26, facemini 24, facegrande
		// 30, facemediano 27 and faceextragrande 41.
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
			// If the file is missing or its first line is not an integer, the exception is logged
			// and TopMarcador keeps its default of 0.
			BufferedReader stream = new BufferedReader(new InputStreamReader(this.openFileInput("puntosplanetary.txt")));
			TopMarcador = Integer.parseInt(stream.readLine());
			stream.close();
		} catch (Exception e) {
			Log.e("Ficheros", "Error al leer fichero desde memoria interna");
		}
		// leer sonido
		try {
			// The saved sound setting is applied through sonidoonoff. On any read failure the
			// current SonidoActivado value stays as it is.
			BufferedReader stream = new BufferedReader(new InputStreamReader(this.openFileInput("sonido.txt")));
			sonidoonoff(stream.readLine());
			stream.close();
		} catch (Exception e) {
			Log.e("Ficheros", "Error al leer fichero desde memoria interna");
		}
	}

	@Override
	protected Scene onCreateScene() {
		this.mEngine.registerUpdateHandler(new FPSLogger());
		mMainScene = new Scene();
		mMainScene.setBackground(new Background(1.0f, 1.0f, 1.0f));
		// The game loop is tied to this scene, so it only runs while this scene is the active one.
		mMainScene.registerUpdateHandler(loop);
		mMainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mMainScene.setTouchAreaBindingOnActionMoveEnabled(true);
		mMainScene.setOnSceneTouchListener(this);
		return mMainScene;
	}

	protected void onSetContentView() {
		// ANDENGINE
		relativeLayout = new RelativeLayout(this);
		// The activity uses its own layout, so the AndEngine surface and the ad banner can share
		// the screen.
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

		AdRequest adRequest3 = new AdRequest.Builder().build();
		adView.loadAd(adRequest3);
		// Anadimos el render de AndEngine
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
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
	 * Publicidad is stored first on the calling (engine) thread. View visibility may only change
	 * on the UI thread, so that part is posted there.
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
	 * The colour is stored first, then applied on the UI thread. Values other than ColorNegro (0)
	 * and ColorBlanco (1) are stored but leave the background unchanged.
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
		// Back is always consumed, so the activity is never closed by this key. During play it
		// only pauses the game, and only if the game is not already paused.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (_fase == _juego) {
				if (!Pausa) {
					Pausa = true;
					Pausa();
				}
			}
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}
}
