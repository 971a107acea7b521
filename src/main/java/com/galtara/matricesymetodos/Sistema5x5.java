/*
 * Sets up a screen that takes a 25-cell grid of coefficient fields and five right-hand fields, as
 * a support-library Fragment whose work all happens in onCreateView. That method inflates the
 * sistema5x5 layout and reads the trimmed "tipo" argument. It then looks up every widget by id and
 * stores it in package-access fields and arrays: the 30 inputs, the calculate button, and
 * TextViews for a display copy of the grid, six 25-cell grids and their result labels. It
 * registers a TextWatcher on each of the 30 inputs that sets the button label back to the calcular
 * string on every edit. Finally it gives the button a CalcularClickListener built with this
 * fragment, whose fields hold every widget found here.
 */
package com.galtara.matricesymetodos;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The widget fields are filled by onCreateView, and each new call overwrites them, so they point
 * at the views of the latest inflation. After that view is destroyed they keep pointing at the old
 * widgets until the next call replaces them.
 */
public class Sistema5x5 extends Fragment {

    // Componentes en el diseño
    View rootView;
    /**
     * Arguments bundle given when the fragment was created; onCreateView reads only the "tipo" key
     * from it.
     */
    Bundle datorecibido;
    /**
     * tipo keeps the "tipo" argument with leading and trailing whitespace removed by trim, so "
     * abc " is stored as "abc".
     */
    String tipo, sres1, sres2, sres3, sres4, sres5, sdelta1,
            sdelta2, sdelta3, sdelta4, sdelta5, sdeltas;

    //Matriz principal
    EditText [] txt = new EditText[25];
    /**
     * Five right-hand entry fields, sized to match the five right-hand display cells in matrizi
     * and the five slots of digualdad.
     */
    EditText [] igualdad = new EditText[5];
    /**
     * Display cells for the 25 inputs, numbered like txt: matriz[k] holds id mp(k+1).
     */
    TextView [] matriz = new TextView [25];
    /**
     * Five display cells beside matriz, with matrizi[k] holding id mi(k+1).
     */
    TextView [] matrizi = new TextView [5];

    //Matrices para determinantes
    TextView [] filads = new TextView [25];
    /**
     * filad1 to filad5 mirror filads cell for cell, with ids d1p1 to d1p25 up to d5p1 to d5p25, so
     * index k holds cell k+1 of its grid in all six arrays.
     */
    TextView [] filad1 = new TextView [25];
    TextView [] filad2 = new TextView [25];
    TextView [] filad3 = new TextView [25];
    TextView [] filad4 = new TextView [25];
    TextView [] filad5 = new TextView [25];

    // Etiquetas de Valores de Resultados
    TextView dsres,  d1res, d2res, d3res, d4res, d5res, resdx1, resdx2, resdx3, resdx4,
            resdx5, resdsx1, resdsx2, resdsx3, resdsx4, resdsx5, resx1, resx2, resx3,
            resx4, resx5;

    //Matrices valores igualdad
    TextView [] m1igualdad = new TextView [5];
    /**
     * m1igualdad to m10igualdad are ten separate five-slot arrays, each sized to match the five
     * entries of igualdad.
     */
    TextView [] m2igualdad = new TextView [5];
    TextView [] m3igualdad = new TextView [5];
    TextView [] m4igualdad = new TextView [5];
    TextView [] m5igualdad = new TextView [5];
    TextView [] m6igualdad = new TextView [5];
    TextView [] m7igualdad = new TextView [5];
    TextView [] m8igualdad = new TextView [5];
    TextView [] m9igualdad = new TextView [5];
    TextView [] m10igualdad = new TextView [5];

    // Valores para la matriz
    Double p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20,
            p21, p22, p23, p24, p25;
    /**
     * p gives indexed access to 25 numeric values, one slot per entry of txt. As Double wrappers,
     * these slots and p1 to p25 start as null rather than 0.0 until something assigns them, so
     * unboxing one before then throws NullPointerException.
     */
    Double [] p = new Double[25];
    Double i1, i2, i3, i4, i5;
    /**
     * digualdad pairs with igualdad in the same way: five Double slots that start as null.
     */
    Double [] digualdad = new Double[5];

    /**
     * The single button whose label the text watchers reset and whose click goes to
     * CalcularClickListener.
     */
    Button calcular;

    LinearLayout contenedorresultado;
    /**
     * Three containers indexed by position: 0 holds contenedorgauss, 1 contenedorcramer and 2
     * contenedoreliminacion, so code that picks one by number depends on this order.
     */
    RelativeLayout [] contenedormetodo = new RelativeLayout[3];
    RelativeLayout contenedormatriz;

    /**
     * Runs each time the fragment needs its view, so every lookup below is repeated and replaces
     * the widgets stored by the previous call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        rootView = inflater.inflate(R.layout.sistema5x5, container, false);

        // getArguments() gives null when the fragment was created without setArguments, and
        // getString gives null when the key is absent. Either case makes the next line throw
        // NullPointerException, so whoever creates the fragment must supply a "tipo" string.
        datorecibido = this.getArguments();
        tipo = datorecibido.getString("tipo").trim();

        //Capturar información de los componentes del diseño
        contenedorresultado = (LinearLayout)rootView.findViewById(R.id.contenedorresultados);

        // findViewById returns null for an id absent from the inflated layout, and the cast passes
        // null through, so a missing id fails only later, when the field is used.
        contenedormetodo[0] =(RelativeLayout)rootView.findViewById(R.id.contenedorgauss);
        contenedormetodo[1] =(RelativeLayout)rootView.findViewById(R.id.contenedorcramer);
        contenedormetodo[2] =(RelativeLayout)rootView.findViewById(R.id.contenedoreliminacion);

        contenedormatriz = (RelativeLayout)rootView.findViewById(R.id.contenedormatriz5);

        // Index k of txt maps to id txt5_(k+1), in five runs of five; for example txt[12] is
        // txt5_13, the third field of the third run.
        txt[0] = (EditText)rootView.findViewById(R.id.txt5_1);
        txt[1] = (EditText)rootView.findViewById(R.id.txt5_2);
        txt[2] = (EditText)rootView.findViewById(R.id.txt5_3);
        txt[3] = (EditText)rootView.findViewById(R.id.txt5_4);
        txt[4] = (EditText)rootView.findViewById(R.id.txt5_5);

        txt[5] = (EditText)rootView.findViewById(R.id.txt5_6);
        txt[6] = (EditText)rootView.findViewById(R.id.txt5_7);
        txt[7] = (EditText)rootView.findViewById(R.id.txt5_8);
        txt[8] = (EditText)rootView.findViewById(R.id.txt5_9);
        txt[9] = (EditText)rootView.findViewById(R.id.txt5_10);

        txt[10] = (EditText)rootView.findViewById(R.id.txt5_11);
        txt[11] = (EditText)rootView.findViewById(R.id.txt5_12);
        txt[12] = (EditText)rootView.findViewById(R.id.txt5_13);
        txt[13] = (EditText)rootView.findViewById(R.id.txt5_14);
        txt[14] = (EditText)rootView.findViewById(R.id.txt5_15);

        txt[15] = (EditText)rootView.findViewById(R.id.txt5_16);
        txt[16] = (EditText)rootView.findViewById(R.id.txt5_17);
        txt[17] = (EditText)rootView.findViewById(R.id.txt5_18);
        txt[18] = (EditText)rootView.findViewById(R.id.txt5_19);
        txt[19] = (EditText)rootView.findViewById(R.id.txt5_20);

        txt[20] = (EditText)rootView.findViewById(R.id.txt5_21);
        txt[21] = (EditText)rootView.findViewById(R.id.txt5_22);
        txt[22] = (EditText)rootView.findViewById(R.id.txt5_23);
        txt[23] = (EditText)rootView.findViewById(R.id.txt5_24);
        txt[24] = (EditText)rootView.findViewById(R.id.txt5_25);

        // The right-hand inputs follow the same scheme, with igualdad[k] holding id txt5_i(k+1).
        igualdad[0] = (EditText)rootView.findViewById(R.id.txt5_i1);
        igualdad[1] = (EditText)rootView.findViewById(R.id.txt5_i2);
        igualdad[2]= (EditText)rootView.findViewById(R.id.txt5_i3);
        igualdad[3] = (EditText)rootView.findViewById(R.id.txt5_i4);
        igualdad[4] = (EditText)rootView.findViewById(R.id.txt5_i5);

        // Must be found before the watchers below are registered, because their callbacks write
        // its label and would throw NullPointerException on a null button.
        calcular = (Button)rootView.findViewById(R.id.btncalcular);

        // Same numbering as txt, so matriz[24] is mp25 and matches txt[24], which is txt5_25.
        matriz[0] = (TextView)rootView.findViewById(R.id.mp1);
        matriz[1] = (TextView)rootView.findViewById(R.id.mp2);
        matriz[2] = (TextView)rootView.findViewById(R.id.mp3);
        matriz[3] = (TextView)rootView.findViewById(R.id.mp4);
        matriz[4] = (TextView)rootView.findViewById(R.id.mp5);

        matriz[5] = (TextView)rootView.findViewById(R.id.mp6);
        matriz[6] = (TextView)rootView.findViewById(R.id.mp7);
        matriz[7] = (TextView)rootView.findViewById(R.id.mp8);
        matriz[8] = (TextView)rootView.findViewById(R.id.mp9);
        matriz[9] = (TextView)rootView.findViewById(R.id.mp10);

        matriz[10] = (TextView)rootView.findViewById(R.id.mp11);
        matriz[11] = (TextView)rootView.findViewById(R.id.mp12);
        matriz[12] = (TextView)rootView.findViewById(R.id.mp13);
        matriz[13] = (TextView)rootView.findViewById(R.id.mp14);
        matriz[14] = (TextView)rootView.findViewById(R.id.mp15);

        matriz[15] = (TextView)rootView.findViewById(R.id.mp16);
        matriz[16] = (TextView)rootView.findViewById(R.id.mp17);
        matriz[17] = (TextView)rootView.findViewById(R.id.mp18);
        matriz[18] = (TextView)rootView.findViewById(R.id.mp19);
        matriz[19] = (TextView)rootView.findViewById(R.id.mp20);

        matriz[20] = (TextView)rootView.findViewById(R.id.mp21);
        matriz[21] = (TextView)rootView.findViewById(R.id.mp22);
        matriz[22] = (TextView)rootView.findViewById(R.id.mp23);
        matriz[23] = (TextView)rootView.findViewById(R.id.mp24);
        matriz[24] = (TextView)rootView.findViewById(R.id.mp25);

        matrizi[0] = (TextView)rootView.findViewById(R.id.mi1);
        matrizi[1] = (TextView)rootView.findViewById(R.id.mi2);
        matrizi[2] = (TextView)rootView.findViewById(R.id.mi3);
        matrizi[3] = (TextView)rootView.findViewById(R.id.mi4);
        matrizi[4] = (TextView)rootView.findViewById(R.id.mi5);

        //  Componentes para la multiplicación de filas.
        filads[0] = (TextView)rootView.findViewById(R.id.dsp1);
        // filads[k] holds id dsp(k+1); this grid is paired with the label dsres found right after
        // it.
        filads[1] = (TextView)rootView.findViewById(R.id.dsp2);
        filads[2] = (TextView)rootView.findViewById(R.id.dsp3);
        filads[3] = (TextView)rootView.findViewById(R.id.dsp4);
        filads[4] = (TextView)rootView.findViewById(R.id.dsp5);

        filads[5] = (TextView)rootView.findViewById(R.id.dsp6);
        filads[6] = (TextView)rootView.findViewById(R.id.dsp7);
        filads[7] = (TextView)rootView.findViewById(R.id.dsp8);
        filads[8] = (TextView)rootView.findViewById(R.id.dsp9);
        filads[9] = (TextView)rootView.findViewById(R.id.dsp10);

        filads[10] = (TextView)rootView.findViewById(R.id.dsp11);
        filads[11] = (TextView)rootView.findViewById(R.id.dsp12);
        filads[12] = (TextView)rootView.findViewById(R.id.dsp13);
        filads[13] = (TextView)rootView.findViewById(R.id.dsp14);
        filads[14] = (TextView)rootView.findViewById(R.id.dsp15);

        filads[15] = (TextView)rootView.findViewById(R.id.dsp16);
        filads[16] = (TextView)rootView.findViewById(R.id.dsp17);
        filads[17] = (TextView)rootView.findViewById(R.id.dsp18);
        filads[18] = (TextView)rootView.findViewById(R.id.dsp19);
        filads[19] = (TextView)rootView.findViewById(R.id.dsp20);

        filads[20] = (TextView)rootView.findViewById(R.id.dsp21);
        filads[21] = (TextView)rootView.findViewById(R.id.dsp22);
        filads[22] = (TextView)rootView.findViewById(R.id.dsp23);
        filads[23] = (TextView)rootView.findViewById(R.id.dsp24);
        filads[24] = (TextView)rootView.findViewById(R.id.dsp25);

        // Each 25-cell grid is followed by its own result label: filads with dsres, then filad1
        // with d1res, and so on up to filad5 with d5res.
        dsres =(TextView)rootView.findViewById(R.id.dsres);

        //Componentes al sustituir entradas Matriz 1.
        filad1[0] = (TextView)rootView.findViewById(R.id.d1p1);
        filad1[1] = (TextView)rootView.findViewById(R.id.d1p2);
        filad1[2] = (TextView)rootView.findViewById(R.id.d1p3);
        filad1[3] = (TextView)rootView.findViewById(R.id.d1p4);
        filad1[4] = (TextView)rootView.findViewById(R.id.d1p5);

        filad1[5] = (TextView)rootView.findViewById(R.id.d1p6);
        filad1[6] = (TextView)rootView.findViewById(R.id.d1p7);
        filad1[7] = (TextView)rootView.findViewById(R.id.d1p8);
        filad1[8] = (TextView)rootView.findViewById(R.id.d1p9);
        filad1[9] = (TextView)rootView.findViewById(R.id.d1p10);

        filad1[10] = (TextView)rootView.findViewById(R.id.d1p11);
        filad1[11] = (TextView)rootView.findViewById(R.id.d1p12);
        filad1[12] = (TextView)rootView.findViewById(R.id.d1p13);
        filad1[13] = (TextView)rootView.findViewById(R.id.d1p14);
        filad1[14] = (TextView)rootView.findViewById(R.id.d1p15);

        filad1[15] = (TextView)rootView.findViewById(R.id.d1p16);
        filad1[16] = (TextView)rootView.findViewById(R.id.d1p17);
        filad1[17] = (TextView)rootView.findViewById(R.id.d1p18);
        filad1[18] = (TextView)rootView.findViewById(R.id.d1p19);
        filad1[19] = (TextView)rootView.findViewById(R.id.d1p20);

        filad1[20] = (TextView)rootView.findViewById(R.id.d1p21);
        filad1[21] = (TextView)rootView.findViewById(R.id.d1p22);
        filad1[22] = (TextView)rootView.findViewById(R.id.d1p23);
        filad1[23] = (TextView)rootView.findViewById(R.id.d1p24);
        filad1[24] = (TextView)rootView.findViewById(R.id.d1p25);

        // d1res closes the filad1 group; the next four groups repeat the same 25-cells-plus-label
        // shape with prefixes d2 to d5.
        d1res = (TextView)rootView.findViewById(R.id.d1res);

        //Componentes al sustituir entradas Matriz 2
        filad2[0] = (TextView)rootView.findViewById(R.id.d2p1);
        filad2[1] = (TextView)rootView.findViewById(R.id.d2p2);
        filad2[2] = (TextView)rootView.findViewById(R.id.d2p3);
        filad2[3] = (TextView)rootView.findViewById(R.id.d2p4);
        filad2[4] = (TextView)rootView.findViewById(R.id.d2p5);

        filad2[5] = (TextView)rootView.findViewById(R.id.d2p6);
        filad2[6] = (TextView)rootView.findViewById(R.id.d2p7);
        filad2[7] = (TextView)rootView.findViewById(R.id.d2p8);
        filad2[8] = (TextView)rootView.findViewById(R.id.d2p9);
        filad2[9] = (TextView)rootView.findViewById(R.id.d2p10);

        filad2[10] = (TextView)rootView.findViewById(R.id.d2p11);
        filad2[11] = (TextView)rootView.findViewById(R.id.d2p12);
        filad2[12] = (TextView)rootView.findViewById(R.id.d2p13);
        filad2[13] = (TextView)rootView.findViewById(R.id.d2p14);
        filad2[14] = (TextView)rootView.findViewById(R.id.d2p15);

        filad2[15] = (TextView)rootView.findViewById(R.id.d2p16);
        filad2[16] = (TextView)rootView.findViewById(R.id.d2p17);
        filad2[17] = (TextView)rootView.findViewById(R.id.d2p18);
        filad2[18] = (TextView)rootView.findViewById(R.id.d2p19);
        filad2[19] = (TextView)rootView.findViewById(R.id.d2p20);

        filad2[20] = (TextView)rootView.findViewById(R.id.d2p21);
        filad2[21] = (TextView)rootView.findViewById(R.id.d2p22);
        filad2[22] = (TextView)rootView.findViewById(R.id.d2p23);
        filad2[23] = (TextView)rootView.findViewById(R.id.d2p24);
        filad2[24] = (TextView)rootView.findViewById(R.id.d2p25);

        d2res = (TextView)rootView.findViewById(R.id.d2res);

        //Componentes al sustituir entradas Matriz 3
        filad3[0] = (TextView)rootView.findViewById(R.id.d3p1);
        filad3[1] = (TextView)rootView.findViewById(R.id.d3p2);
        filad3[2] = (TextView)rootView.findViewById(R.id.d3p3);
        filad3[3] = (TextView)rootView.findViewById(R.id.d3p4);
        filad3[4] = (TextView)rootView.findViewById(R.id.d3p5);

        filad3[5] = (TextView)rootView.findViewById(R.id.d3p6);
        filad3[6] = (TextView)rootView.findViewById(R.id.d3p7);
        filad3[7] = (TextView)rootView.findViewById(R.id.d3p8);
        filad3[8] = (TextView)rootView.findViewById(R.id.d3p9);
        filad3[9] = (TextView)rootView.findViewById(R.id.d3p10);

        filad3[10] = (TextView)rootView.findViewById(R.id.d3p11);
        filad3[11] = (TextView)rootView.findViewById(R.id.d3p12);
        filad3[12] = (TextView)rootView.findViewById(R.id.d3p13);
        filad3[13] = (TextView)rootView.findViewById(R.id.d3p14);
        filad3[14] = (TextView)rootView.findViewById(R.id.d3p15);

        filad3[15] = (TextView)rootView.findViewById(R.id.d3p16);
        filad3[16] = (TextView)rootView.findViewById(R.id.d3p17);
        filad3[17] = (TextView)rootView.findViewById(R.id.d3p18);
        filad3[18] = (TextView)rootView.findViewById(R.id.d3p19);
        filad3[19] = (TextView)rootView.findViewById(R.id.d3p20);

        filad3[20] = (TextView)rootView.findViewById(R.id.d3p21);
        filad3[21] = (TextView)rootView.findViewById(R.id.d3p22);
        filad3[22] = (TextView)rootView.findViewById(R.id.d3p23);
        filad3[23] = (TextView)rootView.findViewById(R.id.d3p24);
        filad3[24] = (TextView)rootView.findViewById(R.id.d3p25);

        d3res = (TextView)rootView.findViewById(R.id.d3res);

        //Componentes al sustituir entradas Matriz 4
        filad4[0] = (TextView)rootView.findViewById(R.id.d4p1);
        filad4[1] = (TextView)rootView.findViewById(R.id.d4p2);
        filad4[2] = (TextView)rootView.findViewById(R.id.d4p3);
        filad4[3] = (TextView)rootView.findViewById(R.id.d4p4);
        filad4[4] = (TextView)rootView.findViewById(R.id.d4p5);

        filad4[5] = (TextView)rootView.findViewById(R.id.d4p6);
        filad4[6] = (TextView)rootView.findViewById(R.id.d4p7);
        filad4[7] = (TextView)rootView.findViewById(R.id.d4p8);
        filad4[8] = (TextView)rootView.findViewById(R.id.d4p9);
        filad4[9] = (TextView)rootView.findViewById(R.id.d4p10);

        filad4[10] = (TextView)rootView.findViewById(R.id.d4p11);
        filad4[11] = (TextView)rootView.findViewById(R.id.d4p12);
        filad4[12] = (TextView)rootView.findViewById(R.id.d4p13);
        filad4[13] = (TextView)rootView.findViewById(R.id.d4p14);
        filad4[14] = (TextView)rootView.findViewById(R.id.d4p15);

        filad4[15] = (TextView)rootView.findViewById(R.id.d4p16);
        filad4[16] = (TextView)rootView.findViewById(R.id.d4p17);
        filad4[17] = (TextView)rootView.findViewById(R.id.d4p18);
        filad4[18] = (TextView)rootView.findViewById(R.id.d4p19);
        filad4[19] = (TextView)rootView.findViewById(R.id.d4p20);

        filad4[20] = (TextView)rootView.findViewById(R.id.d4p21);
        filad4[21] = (TextView)rootView.findViewById(R.id.d4p22);
        filad4[22] = (TextView)rootView.findViewById(R.id.d4p23);
        filad4[23] = (TextView)rootView.findViewById(R.id.d4p24);
        filad4[24] = (TextView)rootView.findViewById(R.id.d4p25);

        d4res = (TextView)rootView.findViewById(R.id.d4res);

        //Componentes al sustituir entradas Matriz 5
        filad5[0] = (TextView)rootView.findViewById(R.id.d5p1);
        filad5[1] = (TextView)rootView.findViewById(R.id.d5p2);
        filad5[2] = (TextView)rootView.findViewById(R.id.d5p3);
        filad5[3] = (TextView)rootView.findViewById(R.id.d5p4);
        filad5[4] = (TextView)rootView.findViewById(R.id.d5p5);

        filad5[5] = (TextView)rootView.findViewById(R.id.d5p6);
        filad5[6] = (TextView)rootView.findViewById(R.id.d5p7);
        filad5[7] = (TextView)rootView.findViewById(R.id.d5p8);
        filad5[8] = (TextView)rootView.findViewById(R.id.d5p9);
        filad5[9] = (TextView)rootView.findViewById(R.id.d5p10);

        filad5[10] = (TextView)rootView.findViewById(R.id.d5p11);
        filad5[11] = (TextView)rootView.findViewById(R.id.d5p12);
        filad5[12] = (TextView)rootView.findViewById(R.id.d5p13);
        filad5[13] = (TextView)rootView.findViewById(R.id.d5p14);
        filad5[14] = (TextView)rootView.findViewById(R.id.d5p15);

        filad5[15] = (TextView)rootView.findViewById(R.id.d5p16);
        filad5[16] = (TextView)rootView.findViewById(R.id.d5p17);
        filad5[17] = (TextView)rootView.findViewById(R.id.d5p18);
        filad5[18] = (TextView)rootView.findViewById(R.id.d5p19);
        filad5[19] = (TextView)rootView.findViewById(R.id.d5p20);

        filad5[20] = (TextView)rootView.findViewById(R.id.d5p21);
        filad5[21] = (TextView)rootView.findViewById(R.id.d5p22);
        filad5[22] = (TextView)rootView.findViewById(R.id.d5p23);
        filad5[23] = (TextView)rootView.findViewById(R.id.d5p24);
        filad5[24] = (TextView)rootView.findViewById(R.id.d5p25);

        d5res = (TextView)rootView.findViewById(R.id.d5res);

        // Multiplicación y divición cruzada para encontrar los valores de X
        resdx1 = (TextView)rootView.findViewById(R.id.resdx1);
        // resdx1 to resdx5, resdsx1 to resdsx5 and resx1 to resx5 form three sets of five labels,
        // each numbered 1 to 5 by both its id and its field name.
        resdx2 = (TextView)rootView.findViewById(R.id.resdx2);
        resdx3 = (TextView)rootView.findViewById(R.id.resdx3);
        resdx4 = (TextView)rootView.findViewById(R.id.resdx4);
        resdx5 = (TextView)rootView.findViewById(R.id.resdx5);

        resdsx1 = (TextView)rootView.findViewById(R.id.resdsx1);
        resdsx2 = (TextView)rootView.findViewById(R.id.resdsx2);
        resdsx3 = (TextView)rootView.findViewById(R.id.resdsx3);
        resdsx4 = (TextView)rootView.findViewById(R.id.resdsx4);
        resdsx5 = (TextView)rootView.findViewById(R.id.resdsx5);

        resx1 = (TextView)rootView.findViewById(R.id.resx1);
        resx2 = (TextView)rootView.findViewById(R.id.resx2);
        resx3 = (TextView)rootView.findViewById(R.id.resx3);
        resx4 = (TextView)rootView.findViewById(R.id.resx4);
        resx5 = (TextView)rootView.findViewById(R.id.resx5);

        //Configurar los TextWatcher de los EText
        int i;

        // All 25 entries of txt must be non-null here, since addTextChangedListener is called on
        // each one. A layout missing any of txt5_1 to txt5_25 throws NullPointerException at this
        // point.
        for(i=0;i<25;i++){
            // The anonymous watcher cannot read the loop variable i, which is not effectively
            // final, and its own parameters named i shadow it. Every watcher is therefore
            // identical and does not depend on which field it is attached to.
            txt[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // Runs before the text changes, and onTextChanged runs again during the
                    // change, so each edit sets the same label twice. Deleting text counts as an
                    // edit too.
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // getString resolves R.string.calcular through the fragment's resources, so
                    // the label follows the device language.
                    calcular.setText(getString(R.string.calcular));
                }
                // Left empty because the interface requires it; the two earlier callbacks already
                // reset the label.
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        // The same watcher goes on the five right-hand inputs, so editing any of the 30 fields
        // restores the button label. Each of txt5_i1 to txt5_i5 must exist, or this loop throws
        // NullPointerException.
        for(i=0;i<5;i++){
            igualdad[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        //Configurar el OnClickListener del botón calcular

        calcular.setOnClickListener(new CalcularClickListener(this));

        // The click listener was registered with this fragment just above, so the view returned
        // here is fully wired; the framework then attaches it to container.
        return rootView;
    }
}
