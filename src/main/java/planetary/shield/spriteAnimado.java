/*
 * Animated AndEngine sprite that carries game state for moving objects: position, velocity, start
 * position and collision tests. Every position change here goes through CambiarPosicion, which
 * copies the vector into posicion and sends it to the engine, so posicion matches what was last
 * set. Mover advances by velocidad, while MoverBolaEnergia also records trail points and adds
 * downward acceleration. ColisionPared reports leaving the camera area in the direction of travel,
 * and Colision and ColisionExplosion test box overlap against another sprite.
 */
package planetary.shield;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class spriteAnimado extends AnimatedSprite {

	public int Columnas;
	public int Filas;
	public int Frame;
	public Vector2 posicion;
	public Vector2 posicionInicial;
	public Vector2 PosicionFinal;
	public Vector2 tamanocamara;
	public float width;
	public float height;
	public boolean Activo = false;
	public boolean Activado = false;
	public boolean Derecha = false;
	public boolean Voltear = false;
	public boolean Reserva = true;
	public boolean NuevaBolaSolicitada = false;
	public int Tipo = 0;
	public int Animacion = 0;
	public int AnimacionTotal = 0;
	public int AnimacionExplosion = 0;
	public int IncrementoPuntos = 0;
	public int Puntos = 0;
	public int TiempoAnimacion = 0;
	public int TiempoAnimacionTotal = 0;
	public float Porcentaje;
	public boolean visible=true;
	/**
	 * The three trail points start at the origin so that MoverBolaEnergia can copy
	 * PosicionAnterior2 on its first call. Width and height are read once from the scaled size and
	 * are not refreshed here if the scale changes.
	 */
	public spriteAnimado(float pX, float pY,TiledTextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.posicion=new Vector2(pX,pY);
		this.width=this.getWidthScaled();
		this.height=this.getHeightScaled();
		this.velocidad=new Vector2(0,0);
		this.posicionInicial=new Vector2(this.posicion.X, this.posicion.Y);
		PosicionAnterior3=new Vector2(0,0);
		PosicionAnterior2=new Vector2(0,0);
		PosicionAnterior1=new Vector2(0,0);
	}
	/**
	 * Frame holds the tile index passed here. Tile changes made through other calls don't update
	 * it.
	 */
	public void cargarImagen(int index){
		this.Frame=index;
		this.setCurrentTileIndex(index);
	}
	
	public void CambiarPosicion(Vector2 posicion){
		this.posicion=new Vector2(posicion.X,posicion.Y);
		this.setPosition(this.posicion.X, this.posicion.Y);
	}
	
	public void CambiarPosicionInicial(Vector2 posicion){
		this.posicion=new Vector2(posicion.X,posicion.Y);
		this.posicionInicial=new Vector2(this.posicion.X, this.posicion.Y);
		this.setPosition(this.posicion.X, this.posicion.Y);
	}
	/**
	 * CambiarPosicion copies the vector, so later moves never alter posicionInicial.
	 */
	public void PosicionInicial(){
		this.CambiarPosicion(this.posicionInicial);
	}
	public void Mover(){
		this.CambiarPosicion(new Vector2(this.posicion.X + this.velocidad.X, this.posicion.Y + this.velocidad.Y));
	}
	public Vector2 velocidad;
	public void setVelocidad(float X, float Y){
		this.velocidad = new Vector2(X, Y);
	}
	public void setvisible(boolean value){
		this.visible=value;
		this.setVisible(value);
	}
	public void setVoltear(boolean value){
		this.Voltear=value;
		this.setFlippedHorizontal(value);
	}
	
	/**
	 * Only the edge the sprite is moving toward is checked, so a stationary sprite always returns
	 * false. The margin is one width left and right, one height at the bottom and two heights at
	 * the top. Example: camera width 800, width 50, moving right gives true once X exceeds 850.
	 */
	public boolean ColisionPared(Vector2 tamanocamara){
		boolean value = false;
		if((this.velocidad.X<0 && this.posicion.X<0-this.width) || (this.velocidad.X>0 && this.posicion.X>tamanocamara.X+this.width) ||
			(this.velocidad.Y<0 && this.posicion.Y<0-this.height*2) || (this.velocidad.Y>0 && this.posicion.Y>tamanocamara.Y+this.height) ){
			value = true;
		}
		return value;
	}
	/** Box overlap test; both boxes are shrunk by a margin (10% own, 14% other). */
	public boolean Colision(spriteAnimado sprite){
		// Example: width 100 at X=0 gives an own box from 10 to 90. The X test covers both
		// containment and straddling, but the Y test only asks whether one box's top or bottom
		// lies inside the other. The else branch swaps the roles to catch a box that fully
		// contains the other vertically.
		Vector2[] vertices = new Vector2[2];
		Vector2[] verticesBase = new Vector2[2];
		
		vertices[0] = new Vector2(this.posicion.X+this.width*.1f, this.posicion.Y+this.height*.1f);
		vertices[1] = new Vector2(this.posicion.X+this.width-this.width*.1f, this.posicion.Y+this.height-this.height*.1f);
		
		verticesBase[0]=new Vector2(sprite.posicion.X+sprite.width*.14f, sprite.posicion.Y+sprite.height*.14f);
		verticesBase[1] = new Vector2(sprite.posicion.X+sprite.width-sprite.width*.14f, sprite.posicion.Y+sprite.height-sprite.height*.14f);
		
		boolean value = false;
		if(
				((vertices[0].X>=verticesBase[0].X && vertices[0].X<=verticesBase[1].X) || (vertices[1].X>=verticesBase[0].X && vertices[1].X<=verticesBase[1].X) || (vertices[0].X<=verticesBase[0].X && vertices[1].X>=verticesBase[0].X) || (vertices[0].X<=verticesBase[1].X && vertices[1].X>=verticesBase[1].X))
					&&
				((vertices[0].Y>=verticesBase[0].Y && vertices[0].Y<=verticesBase[1].Y) || (vertices[1].Y>=verticesBase[0].Y && vertices[1].Y<=verticesBase[1].Y))
				){
			
			value = true;
		}else if(
				((verticesBase[0].X>=vertices[0].X && verticesBase[0].X<=vertices[1].X) || (verticesBase[1].X>=vertices[0].X && verticesBase[1].X<=vertices[1].X) || (verticesBase[0].X<=vertices[0].X && verticesBase[1].X>=vertices[0].X) || (verticesBase[0].X<=vertices[1].X && verticesBase[1].X>=vertices[1].X))
					&&
				((verticesBase[0].Y>=vertices[0].Y && verticesBase[0].Y<=vertices[1].Y) || (verticesBase[1].Y>=vertices[0].Y && verticesBase[1].Y<=vertices[1].Y))
				){
			value = true;
		}
		
		return value;
	}
	/**
	 * Uses the same test as Colision on the full, unshrunk boxes, so it reports contact earlier
	 * than Colision does.
	 */
	public boolean ColisionExplosion(spriteAnimado sprite){
		Vector2[] vertices = new Vector2[2];
		Vector2[] verticesBase = new Vector2[2];
		
		vertices[0] = new Vector2(this.posicion.X, this.posicion.Y);
		vertices[1] = new Vector2(this.posicion.X+this.width, this.posicion.Y+this.height);
		
		verticesBase[0]=new Vector2(sprite.posicion.X, sprite.posicion.Y);
		verticesBase[1] = new Vector2(verticesBase[0].X+sprite.width, verticesBase[0].Y+sprite.height);
		
		boolean value = false;
		if(
				((vertices[0].X>=verticesBase[0].X && vertices[0].X<=verticesBase[1].X) || (vertices[1].X>=verticesBase[0].X && vertices[1].X<=verticesBase[1].X) || (vertices[0].X<=verticesBase[0].X && vertices[1].X>=verticesBase[0].X) || (vertices[0].X<=verticesBase[1].X && vertices[1].X>=verticesBase[1].X))
					&&
				((vertices[0].Y>=verticesBase[0].Y && vertices[0].Y<=verticesBase[1].Y) || (vertices[1].Y>=verticesBase[0].Y && vertices[1].Y<=verticesBase[1].Y))
				){
			
			value = true;
		}else if(
				((verticesBase[0].X>=vertices[0].X && verticesBase[0].X<=vertices[1].X) || (verticesBase[1].X>=vertices[0].X && verticesBase[1].X<=vertices[1].X) || (verticesBase[0].X<=vertices[0].X && verticesBase[1].X>=vertices[0].X) || (verticesBase[0].X<=vertices[1].X && verticesBase[1].X>=vertices[1].X))
					&&
				((verticesBase[0].Y>=vertices[0].Y && verticesBase[0].Y<=vertices[1].Y) || (verticesBase[1].Y>=vertices[0].Y && verticesBase[1].Y<=vertices[1].Y))
				){
			value = true;
		}
		
		return value;
	}

	public Vector2 PosicionAnterior3;
	public Vector2 PosicionAnterior2;
	public Vector2 PosicionAnterior1;
	/**
	 * PosicionAnterior3 must copy PosicionAnterior2 before PosicionAnterior2 is overwritten with
	 * the current centre. PosicionAnterior1 is the centre halfway through this step.
	 */
	public void MoverBolaEnergia(){
		this.PosicionAnterior3=new Vector2(this.PosicionAnterior2.X,this.PosicionAnterior2.Y);
		this.PosicionAnterior2=new Vector2(this.posicion.X+this.width/2,this.posicion.Y+this.height/2);
		
		this.PosicionAnterior1=new Vector2(this.posicion.X + this.velocidad.X/2+this.width/2, this.posicion.Y + this.velocidad.Y/2+this.height/2);
		
		this.CambiarPosicion(new Vector2(this.posicion.X + this.velocidad.X, this.posicion.Y + this.velocidad.Y));
		
		
		// Gravity is added only while velocidad.Y is below 15, so the cap can be passed by one
		// step. Example: 14.8 becomes 15.2, then it stays there. The vector is changed in place.
		if(this.velocidad.Y<15){
			this.velocidad.Y+=.4f;
		}
	}
	
}
