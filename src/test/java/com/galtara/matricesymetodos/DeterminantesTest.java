/*
 * Checks the determinant screens for 2x2 to 5x5 through Pantalla. Each test types a matrix,
 * presses the screen's calculate button, and compares the step texts and the result with a
 * cofactor expansion worked by hand. The last tests check results beyond the int range, and,
 * through Pantalla.faltaDatoYLimpiar, each screen's falta_dato and Limpiar behaviour.
 */
package com.galtara.matricesymetodos;

import static com.galtara.matricesymetodos.Pantalla.ids;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeterminantesTest {

    @Test
    public void dosPorDos() {
        // The default screen is the 2x2 one, whose button is btncalcularreselve2; the fields typed
        // in order give 3 * 4 - 2 * 1 = 10.
        Pantalla pantalla = new Pantalla();
        pantalla.escribir("txt2_", 1, "3", "1", "2", "4");
        pantalla.pulsar("btncalcularreselve2");

        assertEquals("3 * 4 - (2 * 1 )\n\n12 - ( 2 )", pantalla.texto("txtresultado"));
        assertEquals("10", pantalla.texto("txtresultadofinal"));
        pantalla.muestra("tv", 1, "3", "1", "2", "4");
    }

    @Test
    public void tresPorTres() {
        // Expanding down the first column gives 1 * 2 - 4 * (-4) + 7 * (-3) = 2 + 16 - 21 = -3,
        // and f2_6 onward shows the 4 with its minor 2, 3, 8, 10.
        Pantalla pantalla = new Pantalla("3 x 3", "Determinante");
        pantalla.escribir("txt3_", 1, "1", "2", "3", "4", "5", "6", "7", "8", "10");
        pantalla.pulsar("btncalcular");

        pantalla.muestra("f2_", 6, " - (4)", "2", "3", "8", "10");
        assertEquals("(4 * -4)", pantalla.texto("f3_2"));
        assertEquals("2 - (-16) + (-21)", pantalla.texto("f4"));
        assertEquals("-3", pantalla.texto("tvresultado"));
    }

    @Test
    public void cuatroPorCuatro() {
        // The first-column entries 2, 1, 0, 3 give the terms 5, 1.75, 0 and -3, so 5 - 1.75 + 0 +
        // 3 = 6.25; fila2_11 onward shows the 1 with its minor.
        Pantalla pantalla = new Pantalla("4 x 4", "Determinante");
        pantalla.escribir("txt4_", 1, "2", "0.5", "1", "3", "1", "-1", "0", "2",
                "0", "2", "1.5", "1", "3", "1", "0.5", "-2");
        pantalla.pulsar("btncalcular");

        pantalla.muestra("fila2_", 11, " - ( 1 )", "0.5", "1", "3", "2", "1.5", "1", "1", "0.5", "-2");
        assertEquals("- ( 1*1.75)", pantalla.texto("f1_2"));
        assertEquals("5 - (1.75 ) + (0 ) - (-3 )", pantalla.texto("f2"));
        assertEquals("6.25", pantalla.texto("f3"));
    }

    @Test
    public void cincoPorCinco() {
        // The five terms printed in f4_1 sum to 7.5 - 0 + 48 - 15.75 + 0 = 39.75, where the middle
        // term is 2 times a minor of 24.
        Pantalla pantalla = new Pantalla("5 x 5", "Determinante");
        pantalla.escribir("txt5_", 1, "1", "2", "0", "1", "0.5", "0", "1", "3", "0", "1",
                "2", "0", "1", "1", "0", "1", "1", "0", "2", "1", "0", "1.5", "1", "0", "3");
        pantalla.pulsar("btncalcular");

        pantalla.muestra("f2_", 36, " + ( 2 )", "2", "0", "1", "0.5", "1", "3", "0", "1",
                "1", "0", "2", "1", "1.5", "1", "0", "3");
        assertEquals("+ ( 2 * 24 )", pantalla.texto("f3_3"));
        assertEquals("7.50 - ( 0 )  + ( 48 )  - ( 15.75 ) + ( 0 )", pantalla.texto("f4_1"));
        assertEquals("39.75", pantalla.texto("f5"));
    }

    @Test
    public void resultadosFueraDelRangoDeInt() {
        // 2000 cubed, 300 to the fourth and 100 to the fifth are 8e9, 8.1e9 and 1e10, all above
        // Integer.MAX_VALUE, so each screen must carry them and print them in full with no
        // exponent.
        Pantalla tres = new Pantalla("3 x 3", "Determinante");
        tres.escribir("txt3_", 1, "2000", "0", "0", "0", "2000", "0", "0", "0", "2000");
        tres.pulsar("btncalcular");
        assertEquals("8000000000", tres.texto("tvresultado"));

        Pantalla cuatro = new Pantalla("4 x 4", "Determinante");
        cuatro.escribir("txt4_", 1, "300", "0", "0", "0", "0", "300", "0", "0",
                "0", "0", "300", "0", "0", "0", "0", "300");
        cuatro.pulsar("btncalcular");
        assertEquals("8100000000", cuatro.texto("f3"));

        Pantalla cinco = new Pantalla("5 x 5", "Determinante");
        cinco.escribir("txt5_", 1, "100", "0", "0", "0", "0", "0", "100", "0", "0", "0",
                "0", "0", "100", "0", "0", "0", "0", "0", "100", "0", "0", "0", "0", "0", "100");
        cinco.pulsar("btncalcular");
        assertEquals("10000000000 - ( 0 )  + ( 0 )  - ( 0 ) + ( 0 )", cinco.texto("f4_1"));
        assertEquals("10000000000", cinco.texto("f5"));
    }

    @Test
    public void faltaDatoYLimpiar() {
        // The 2x2 screen names its results container contenedorresultados and the 5x5 screen names
        // its own resultadomatriz, so each call passes its own.
        new Pantalla().faltaDatoYLimpiar("btncalcularreselve2", "txt2_3", "contenedorresultados",
                ids("txt2_", 1, 4));
        new Pantalla("3 x 3", "Determinante").faltaDatoYLimpiar("btncalcular", "txt3_9",
                "contenedorresultado", ids("txt3_", 1, 9));
        new Pantalla("4 x 4", "Determinante").faltaDatoYLimpiar("btncalcular", "txt4_1",
                "contenedorresultado", ids("txt4_", 1, 16));
        new Pantalla("5 x 5", "Determinante").faltaDatoYLimpiar("btncalcular", "txt5_25",
                "resultadomatriz", ids("txt5_", 1, 25));
    }
}
