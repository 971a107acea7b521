/*
 * Checks the 4x4 system screen with four cases: a Gauss Jordan solve and its first clearing step,
 * a solve whose typed order has zero pivots, a Cramer solve with non-whole unknowns, and the
 * shared missing-value and Limpiar cycle.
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
public class Sistema4x4Test {

    @Test
    public void gaussJordan() {
        Pantalla pantalla = new Pantalla("4 x 4", "Gauss Jordan");
        pantalla.escribir("txt4_", 1, "1", "2", "0", "1", "2", "5", "1", "0",
                "0", "1", "2", "1", "1", "0", "1", "3");
        pantalla.escribir("txt4_i", 1, "2", "-1", "6", "12");
        // x = 1, -1, 2, 3 fits all four equations; clearing column 1 subtracts 2, 0 and 1 times
        // row 1, so row 3 stays 0 1 2 1 = 6, and its 0 multiplier is still listed in msg2.
        pantalla.pulsar("btncalcular");

        pantalla.muestra("resx", 1, "1", "-1", "2", "3");
        pantalla.muestra("m2p", 5, "0", "1", "1", "-2");
        pantalla.muestra("m2p", 13, "0", "-2", "1", "2");
        pantalla.muestra("m2i", 1, "2", "-5", "6", "10");
        assertEquals("A la fila 2 restarle la fila 1 multiplicada por 2\n \n"
                + "A la fila 3 restarle la fila 1 multiplicada por 0\n \n"
                + "A la fila 4 restarle la fila 1 multiplicada por 1", pantalla.texto("msg2"));
        assertTrue(pantalla.visible("contenedorgauss"));
        assertFalse(pantalla.visible("contenedorcramer"));
    }

    @Test
    public void gaussJordanConPivotesCero() {
        Pantalla pantalla = new Pantalla("4 x 4", "Gauss Jordan");
        pantalla.escribir("txt4_", 1, "0", "1", "0", "0", "1", "0", "0", "0",
                "0", "0", "0", "1", "1", "1", "1", "1");
        pantalla.escribir("txt4_i", 1, "2", "1", "4", "10");
        // The typed rows 0 1 0 0 / 1 0 0 0 / 0 0 0 1 / 1 1 1 1 read x2 = 2, x1 = 1, x4 = 4 and a
        // sum of 10, and the first pivot in typed order is 0.
        pantalla.pulsar("btncalcular");

        pantalla.muestra("resx", 1, "1", "2", "3", "4");
    }

    @Test
    public void cramerConSolucionNoEntera() {
        Pantalla pantalla = new Pantalla("4 x 4", "Cramer");
        pantalla.escribir("txt4_", 1, "2", "1", "0", "1", "1", "3", "1", "0",
                "0", "1", "4", "1", "1", "0", "1", "2");
        pantalla.escribir("txt4_i", 1, "1", "2", "3", "4");
        pantalla.pulsar("btncalcular");

        assertEquals(" = 18", pantalla.texto("dsres"));
        pantalla.muestra("d2p", 1, "2", "1", "0", "1", "1", "2", "1", "0");
        assertEquals(" = -30", pantalla.texto("d1res"));
        pantalla.muestra("resdx", 1, "-30", "24", "-6", "54");
        pantalla.muestra("resdsx", 1, "18", "18", "18", "18");
        // Each unknown is its determinant divided by 18: -30 / 18 prints as -1.67, while 54 / 18
        // is whole and prints as 3.
        pantalla.muestra("resx_", 1, " =  -1.67", " =  1.33", " =  -0.33", " =  3");
        assertTrue(pantalla.visible("contenedorcramer"));
        assertFalse(pantalla.visible("contenedorgauss"));
    }

    @Test
    public void faltaDatoYLimpiar() {
        new Pantalla("4 x 4", "Gauss Jordan").faltaDatoYLimpiar("btncalcular", "txt4_i4",
                "contenedorresultados", ids("txt4_", 1, 16, "txt4_i1", "txt4_i2", "txt4_i3", "txt4_i4"));
    }
}
