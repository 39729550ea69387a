/*
 * Checks Tiempo's counter: while Enabled is false, Incremento neither counts nor fires. Once it is
 * enabled, the third call on a timer with Total 3 sets Disparo and resets Contador to 0.
 */
package planetary.shield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TiempoTest {

	@Test
	public void anEnabledTimerFiresEveryTotalCallsAndADisabledOneWaits() {
		Tiempo tiempo = new Tiempo(3);
		tiempo.Incremento();
		tiempo.Incremento();
		tiempo.Incremento();
		assertFalse(tiempo.Disparo);
		assertEquals(0, tiempo.Contador);

		tiempo.Enabled = true;
		tiempo.Incremento();
		tiempo.Incremento();
		assertFalse(tiempo.Disparo);
		tiempo.Incremento();
		assertTrue(tiempo.Disparo);
		assertEquals(0, tiempo.Contador);
	}
}
