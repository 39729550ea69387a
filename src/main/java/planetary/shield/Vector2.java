/*
 * Mutable pair of float coordinates used for positions, velocities and sizes.
 */
package planetary.shield;

public class Vector2 {

	public float X;
	public float Y;
	public Vector2(float x, float y) {
		X=x;
		Y=y;
	}
	
}
