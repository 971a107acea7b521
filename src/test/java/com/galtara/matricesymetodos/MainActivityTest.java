/*
 * Checks MainActivity's two spinners through Pantalla. The app opens on the 2x2 fragment with the
 * method spinner disabled. For 3x3 to 5x5, picking a size shows the Determinante fragment, and
 * picking a method shows that size's system fragment with the method name as its "tipo" argument.
 * Picking 2x2 again disables the method spinner.
 */
package com.galtara.matricesymetodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void arrancaEnDosPorDosSinMetodo() {
        Pantalla pantalla = new Pantalla();

        assertTrue(pantalla.fragmento() instanceof Sistema2x2);
        assertTrue(pantalla.visible("txt2_1"));
        assertFalse(((Spinner) pantalla.activity.findViewById(R.id.spnmetodo)).isEnabled());
    }

    @Test
    public void cadaTamanoYMetodoMuestraSuFragmento() {
        Pantalla pantalla = new Pantalla();
        // Row n - 3 holds, for size n, the determinant fragment class first and the system
        // fragment class second.
        Class<?>[][] fragmentos = {
                {Sistema3x3Determinante.class, Sistema3x3.class},
                {Sistema4x4Determinante.class, Sistema4x4.class},
                {Sistema5x5Determinante.class, Sistema5x5.class}};
        String[] metodos = {"Gauss Jordan", "Cramer", "Eliminación Gaussiana"};
        for (int n = 3; n <= 5; n++) {
            String tamano = n + " x " + n;
            pantalla.seleccionar(R.id.spnmatriz, tamano);
            assertTrue(((Spinner) pantalla.activity.findViewById(R.id.spnmetodo)).isEnabled());
            assertEquals(tamano, fragmentos[n - 3][0], pantalla.fragmento().getClass());
            for (String metodo : metodos) {
                pantalla.seleccionar(R.id.spnmetodo, metodo);
                Fragment fragmento = pantalla.fragmento();
                assertEquals(tamano + " " + metodo, fragmentos[n - 3][1], fragmento.getClass());
                // These are the same strings that the listener's switch on tipo matches.
                assertEquals(metodo, fragmento.getArguments().getString("tipo"));
            }
            // Picking Determinante afterwards must bring back the determinant fragment rather than
            // keep the last system fragment.
            pantalla.seleccionar(R.id.spnmetodo, "Determinante");
            assertEquals(fragmentos[n - 3][0], pantalla.fragmento().getClass());
        }
        pantalla.seleccionar(R.id.spnmatriz, "2 x 2");
        assertTrue(pantalla.fragmento() instanceof Sistema2x2);
        assertFalse(((Spinner) pantalla.activity.findViewById(R.id.spnmetodo)).isEnabled());
    }
}
