/*
 * Drives MainActivity under Robolectric for the screen tests. Every step that can post work ends
 * by idling the main looper: construction, a spinner choice and a button press. That way fragment
 * swaps and view updates have run before the next lookup. faltaDatoYLimpiar bundles the
 * input-check and clear cycle that every calculation screen shares.
 */
package com.galtara.matricesymetodos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives MainActivity as Android starts it and as a user works it: picks a size and a method on
 * the spinners, types into the fields and presses the button. Views are named by their ids.
 */
class Pantalla {
    /**
     * setup() takes the activity through create, start and resume, as a launch would.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    Pantalla() {
        idle();
    }

    Pantalla(String tamano, String metodo) {
        this();
        seleccionar(R.id.spnmatriz, tamano);
        // A null method leaves the method spinner on its current choice.
        if (metodo != null) {
            seleccionar(R.id.spnmetodo, metodo);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void seleccionar(int spinner, String texto) {
        Spinner lista = activity.findViewById(spinner);
        for (int i = 0; i < lista.getCount(); i++) {
            if (lista.getItemAtPosition(i).toString().equals(texto)) {
                // Selection changes reach the listeners through the main looper, so idle runs
                // them, and any fragment swap they start, before returning.
                lista.setSelection(i);
                idle();
                return;
            }
        }
        // A text the spinner does not list fails the test instead of silently keeping the old
        // choice.
        throw new AssertionError(texto + " no está en la lista");
    }

    Fragment fragmento() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    <T extends View> T vista(String id) {
        // getIdentifier resolves the name to its generated id at run time, so callers can build
        // names such as "txt3_p" + 1.
        int numero = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        T vista = activity.findViewById(numero);
        if (vista == null) {
            throw new AssertionError("no hay vista " + id);
        }
        return vista;
    }

    String texto(String id) {
        return ((TextView) vista(id)).getText().toString();
    }

    boolean visible(String id) {
        // isShown is true only when the view and all its ancestors are visible, so a view inside a
        // hidden container counts as hidden.
        return vista(id).isShown();
    }

    /** Types the values into the fields prefijo + desde, prefijo + (desde + 1), ... */
    void escribir(String prefijo, int desde, String... valores) {
        for (int i = 0; i < valores.length; i++) {
            ((TextView) vista(prefijo + (desde + i))).setText(valores[i]);
        }
    }

    void pulsar(String boton) {
        vista(boton).performClick();
        idle();
    }

    /** Asserts the texts of the views prefijo + desde, prefijo + (desde + 1), ... */
    void muestra(String prefijo, int desde, String... esperados) {
        for (int i = 0; i < esperados.length; i++) {
            assertEquals(prefijo + (desde + i), esperados[i], texto(prefijo + (desde + i)));
        }
    }

    /**
     * With one field emptied, or holding only a minus sign, Calcular gives the falta_dato toast
     * and shows nothing; once it is filled, Calcular shows the results and Limpiar empties every
     * field, hides them and turns the label back to Calcular.
     */
    void faltaDatoYLimpiar(String boton, String vacio, String resultados, String... campos) {
        String falta = activity.getString(R.string.falta_dato);
        for (String campo : campos) {
            ((TextView) vista(campo)).setText("1");
        }
        // Both an empty field and a lone minus sign fail Double.parseDouble, so each one must
        // produce the toast.
        for (String dato : new String[] {"", "-"}) {
            ((TextView) vista(vacio)).setText(dato);
            // The toast record is cleared on each pass so that the assertion sees only the toast
            // from this press.
            ShadowToast.reset();
            pulsar(boton);
            assertEquals(dato, falta, ShadowToast.getTextOfLatestToast());
            assertEquals("Calcular", texto(boton));
            assertFalse(visible(resultados));
        }

        ((TextView) vista(vacio)).setText("2");
        pulsar(boton);
        assertEquals("Limpiar", texto(boton));
        assertTrue(visible(resultados));
        // The second press finds the label set to Limpiar, so it clears instead of solving.
        pulsar(boton);
        for (String campo : campos) {
            assertEquals(campo, "", texto(campo));
        }
        assertEquals("Calcular", texto(boton));
        assertFalse(visible(resultados));
    }

    /** The ids prefijo + desde .. prefijo + hasta, then those of the other ranges given. */
    static String[] ids(String prefijo, int desde, int hasta, String... otros) {
        // ids("txt3_p", 1, 9, "txt3_i0") builds txt3_p1 to txt3_p9 followed by txt3_i0, ten names
        // in all.
        String[] ids = new String[hasta - desde + 1 + otros.length];
        for (int i = desde; i <= hasta; i++) {
            ids[i - desde] = prefijo + i;
        }
        System.arraycopy(otros, 0, ids, hasta - desde + 1, otros.length);
        return ids;
    }
}
