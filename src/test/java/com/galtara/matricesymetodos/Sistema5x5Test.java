/*
 * Drives the 5 x 5 system screen through the Pantalla helper under Robolectric: each test picks a
 * method, writes 25 coefficients row by row into txt5_1 to txt5_25 and five independent terms into
 * txt5_i1 to txt5_i5, presses btncalcular, then checks the values shown and which result container
 * is visible.
 */
package com.galtara.matricesymetodos;

import static com.galtara.matricesymetodos.Pantalla.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Sistema5x5Test {

    @Test
    public void gaussJordanConSolucionNoEntera() {
        Pantalla pantalla = new Pantalla("5 x 5", "Gauss Jordan");
        // The rows are 2 1 0 0 1 / 0 1 1 0 0 / 1 0 2 1 0 / 0 1 0 1 1 / 1 0 0 1 2, and x = (-1,
        // 0.5, 1.5, 1, 2.5) satisfies all five; row one, for example, gives -2 + 0.5 + 2.5 = 1.
        pantalla.escribir("txt5_", 1, "2", "1", "0", "0", "1", "0", "1", "1", "0", "0",
                "1", "0", "2", "1", "0", "0", "1", "0", "1", "1", "1", "0", "0", "1", "2");
        pantalla.escribir("txt5_i", 1, "1", "2", "3", "4", "5");
        pantalla.pulsar("btncalcular");

        pantalla.muestra("resx", 1, "-1", "0.50", "1.50", "1", "2.50");
        // g1 is row one divided by its pivot 2, and m2 from index 11 is row three minus that row
        // (1 - 1 = 0, 0 - 0.5 = -0.5); whole numbers show without decimals and the others show
        // two.
        pantalla.muestra("g1p", 1, "1", "0.50", "0", "0", "0.50", "0", "1", "1", "0", "0");
        pantalla.muestra("g1i", 1, "0.50", "2", "3", "4", "5");
        pantalla.muestra("m2p", 11, "0", "-0.50", "2", "1", "-0.50");
        pantalla.muestra("m10i", 1, "-1", "0.50", "1.50", "1", "2.50");
        pantalla.muestra("mi", 1, "1", "2", "3", "4", "5");
        assertTrue(pantalla.visible("contenedorgauss"));
        assertFalse(pantalla.visible("contenedorcramer"));
    }

    @Test
    public void gaussJordanConPrimerCoeficienteCero() {
        Pantalla pantalla = new Pantalla("5 x 5", "Gauss Jordan");
        // The coefficient [1][1] is zero, yet the result must still be 1 to 5, because row two
        // fixes x1 = 1 and row five sums to 15.
        pantalla.escribir("txt5_", 1, "0", "1", "0", "0", "0", "1", "0", "0", "0", "0",
                "0", "0", "1", "0", "0", "0", "0", "0", "1", "0", "1", "1", "1", "1", "1");
        pantalla.escribir("txt5_i", 1, "2", "1", "3", "4", "15");
        pantalla.pulsar("btncalcular");

        pantalla.muestra("resx", 1, "1", "2", "3", "4", "5");
    }

    @Test
    public void cramer() {
        Pantalla pantalla = new Pantalla("5 x 5", "Cramer");
        pantalla.escribir("txt5_", 1, "1", "1", "0", "0", "0", "0", "1", "1", "0", "0",
                "0", "0", "1", "1", "0", "0", "0", "0", "1", "1", "1", "0", "0", "0", "2");
        pantalla.escribir("txt5_i", 1, "3", "5", "7", "9", "11");
        pantalla.pulsar("btncalcular");

        // The system determinant is 3; d3 puts the terms in column three, so its row three reads 0
        // 0 7 1 0 and d3 = 3 × x3 = 9.
        assertEquals(" = 3", pantalla.texto("dsres"));
        pantalla.muestra("d3p", 11, "0", "0", "7", "1", "0");
        assertEquals(" = 9", pantalla.texto("d3res"));
        pantalla.muestra("resdx", 1, "3", "6", "9", "12", "15");
        pantalla.muestra("resdsx", 1, "3", "3", "3", "3", "3");
        pantalla.muestra("resx", 1, " =  1", " =  2", " =  3", " =  4", " =  5");
        assertTrue(pantalla.visible("contenedorcramer"));
        assertFalse(pantalla.visible("contenedorgauss"));
    }

    @Test
    public void eliminacionGaussianaSoloAvisa() {
        Pantalla pantalla = new Pantalla("5 x 5", "Eliminación Gaussiana");
        pantalla.escribir("txt5_", 1, ids("", 1, 25));
        pantalla.escribir("txt5_i", 1, "1", "2", "3", "4", "5");
        pantalla.pulsar("btncalcular");

        assertEquals("Eliminación Gaussiana", ShadowToast.getTextOfLatestToast());
        assertFalse(pantalla.visible("contenedorresultados"));
    }

    @Test
    public void faltaDatoYLimpiar() {
        new Pantalla("5 x 5", "Cramer").faltaDatoYLimpiar("btncalcular", "txt5_13",
                "contenedorresultados", ids("txt5_", 1, 25, "txt5_i1", "txt5_i2", "txt5_i3", "txt5_i4", "txt5_i5"));
    }
}
