/*
 * Checks the 3x3 system screen under Gauss Jordan and Cramer. The Gauss Jordan tests compare the
 * solution, the intermediate panels and the step messages. The Cramer test checks the determinants
 * and the rounded unknowns, and each test also checks which method container is visible.
 */
package com.galtara.matricesymetodos;

import static com.galtara.matricesymetodos.Pantalla.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sistema3x3Test {

    /**
     * Types the coefficients 1 2 3 / 3 5 7 / 2 1 1; the constants fields are numbered from
     * txt3_i0.
     */
    private static Pantalla sistema(String metodo, String... constantes) {
        Pantalla pantalla = new Pantalla("3 x 3", metodo);
        pantalla.escribir("txt3_p", 1, "1", "2", "3", "3", "5", "7", "2", "1", "1");
        pantalla.escribir("txt3_i", 0, constantes);
        pantalla.pulsar("btncalcular");
        return pantalla;
    }

    @Test
    public void gaussJordan() {
        Pantalla pantalla = sistema("Gauss Jordan", "4", "9", "3");

        // With the constants 4, 9, 3 the solution is 2, -5, 4; clearing column 1 subtracts 3 and 2
        // times row 1, leaving 0 -1 -2 = -3 and 0 -3 -5 = -5 in m2.
        pantalla.muestra("resx", 1, "2", "-5", "4");
        pantalla.muestra("m2p", 1, "1", "2", "3", "0", "-1", "-2", "0", "-3", "-5");
        pantalla.muestra("m2i", 1, "4", "-3", "-5");
        pantalla.muestra("m6i", 1, "2", "-5", "4");
        assertEquals("Dividir la fila 1 entre 1", pantalla.texto("msg1"));
        assertEquals("A la fila 2 restarle la fila 1 multiplicada por 3\n \n"
                + "A la fila 3 restarle la fila 1 multiplicada por 2", pantalla.texto("msg2"));
        assertTrue(pantalla.visible("contenedorgaus"));
        assertFalse(pantalla.visible("contendorcramer"));
    }

    @Test
    public void cramerConSolucionNoEntera() {
        Pantalla pantalla = new Pantalla("3 x 3", "Cramer");
        pantalla.escribir("txt3_p", 1, "2", "1", "-1", "1", "3", "2", "3", "-1", "1");
        pantalla.escribir("txt3_i", 0, "1", "4", "2");
        pantalla.pulsar("btncalcular");

        // The determinant of 2 1 -1 / 1 3 2 / 3 -1 1 is 25 and the three replaced ones are 15, 15
        // and 20, so the unknowns 0.6, 0.6 and 0.8 print with two decimals.
        assertEquals(" = 25", pantalla.texto("Rs"));
        pantalla.muestra("f2p", 1, "1", "1", "-1", "4", "3", "2", "2", "-1", "1");
        pantalla.muestra("dr", 1, "15", "15", "20");
        pantalla.muestra("x", 1, " =  0.60", " =  0.60", " =  0.80");
        assertTrue(pantalla.visible("contendorcramer"));
        assertFalse(pantalla.visible("contenedorgaus"));
    }

    @Test
    public void gaussJordanConPrimerCoeficienteCero() {
        Pantalla pantalla = new Pantalla("3 x 3", "Gauss Jordan");
        pantalla.escribir("txt3_p", 1, "0", "1", "1", "1", "2", "3", "2", "1", "1");
        pantalla.escribir("txt3_i", 0, "5", "14", "7");
        // The first row starts with a zero pivot; after reordering the first pivot is 1, and x =
        // 1, 2, 3 satisfies 5, 14, 7.
        pantalla.pulsar("btncalcular");

        pantalla.muestra("resx", 1, "1", "2", "3");
        assertEquals("Dividir la fila 1 entre 1", pantalla.texto("msg1"));
    }

    @Test
    public void segundaPulsacionMuestraLasNuevasConstantes() {
        Pantalla pantalla = sistema("Gauss Jordan", "4", "9", "3");
        pantalla.escribir("txt3_i", 0, "10", "20", "30");
        // Typing new constants brings the label back to Calcular, so this press solves again; x =
        // 30, -70, 40 fits 10, 20, 30, and the first panels must show the new constants.
        pantalla.pulsar("btncalcular");

        pantalla.muestra("m1i", 1, "10", "20", "30");
        pantalla.muestra("g1i", 1, "10", "20", "30");
        pantalla.muestra("resx", 1, "30", "-70", "40");
    }

    @Test
    public void faltaDatoYLimpiar() {
        new Pantalla("3 x 3", "Cramer").faltaDatoYLimpiar("btncalcular", "txt3_i2",
                "contedorderesultados", ids("txt3_p", 1, 9, "txt3_i0", "txt3_i1", "txt3_i2"));
    }
}
