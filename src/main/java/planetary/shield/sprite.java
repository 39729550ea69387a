/*
 * Wraps an AndEngine Sprite with its own posicion and velocidad fields kept beside the engine's
 * position. CambiarPosicion and CambiarPosicionInicial copy the given vector before calling
 * setPosition, so later changes to the caller's vector don't move the sprite. Mover adds velocidad
 * to posicion once per call, and velocidad starts at zero.
 */
package planetary.shield;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class sprite extends Sprite {

	public int Columnas;
	public int Filas;
	public int Frame;
	public Vector2 posicion;
	public Vector2 posicionInicial;
	public float width;
	public float height;
	public float Porcentaje;
	public Vector2 tamanocamara;
	public boolean visible=true;
	public sprite(float pX, float pY,ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.posicion=new Vector2(pX,pY);
		// Width and height are read once from the scaled size; this class does not refresh them if
		// the scale changes later.
		this.width=this.getWidthScaled();
		this.height=this.getHeightScaled();
		this.velocidad=new Vector2(0,0);
		this.posicionInicial=new Vector2(this.posicion.X, this.posicion.Y);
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
}
