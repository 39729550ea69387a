/*
 * Counts enabled ticks and sets Disparo once Contador reaches Total, then restarts the count from
 * zero.
 */
package planetary.shield;

public class Tiempo {

	public int Total = 0;
	public int Contador = 0;
	public boolean Enabled = false;
	public boolean Disparo = false;
	
	public Tiempo(int valor){
		Total=valor;
	}
	public void Incremento(){
		if(Enabled){
			Contador++;
		}
		if(Contador>=Total){
			Contador=0;
			Disparo=true;
		}
	}
}
