/*
 * Reads a 4x4 linear system from sixteen coefficient fields and four constant fields, then solves
 * it by the method named in the "tipo" argument and shows each intermediate matrix. onCreateView
 * binds the views and installs the listeners. One button does both jobs: its label is reset to
 * Calcular by watchers on all twenty inputs, and that label decides whether a click validates,
 * parses and solves, or clears. Parsed values go into p and digualdad and then into the p1..p16
 * and i1..i4 fields. The Gauss Jordan branch rewrites those fields in eight steps, while the
 * Cramer branch builds five determinants from them. Computed numbers are shown as whole numbers or
 * with two decimals.
 */
package com.galtara.matricesymetodos;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

/**
 * A simple {@link Fragment} subclass.
 */
public class Sistema4x4 extends Fragment {

    /**
     * Coefficient inputs in row-major order: index 4*r + c holds the coefficient of unknown c+1 in
     * equation r+1, so indexes 0..3 are the first equation and 12..15 the last. The Gauss Jordan
     * row operations and the Cramer column replacements both rely on this layout.
     */
    EditText[] txt = new EditText[16];
    /**
     * Constant terms, one per equation; igualdad[r] is the right-hand side of the equation whose
     * coefficients sit at txt[4*r] through txt[4*r+3].
     */
    EditText[] igualdad = new EditText[4];
    /**
     * The only action button. A click acts only when the trimmed label equals "Calcular" or
     * "Limpiar", so the calcular and limpiar string resources the label is set from have to
     * produce exactly those words.
     */
    Button calcular;
    View rootView;
    LinearLayout contenedorresultado;
    /**
     * contenedormetodo holds one container per method: index 0 for the Gauss Jordan steps, 1 for
     * Cramer and 2 for the third method. Each solving branch makes its own container visible and
     * hides the other two, while contenedormatriz and contenedorresultado are shown by both
     * branches.
     */
    RelativeLayout contenedormatriz, contenedormetodo[] = new RelativeLayout[3];
    /**
     * resx1..resx4 receive the Cramer answers, resdx1..resdx4 the numerator of each answer's
     * fraction and resdsx1..resdsx4 its denominator; dsres and d1res..d4res show each
     * determinant's value beside its matrix.
     */
    TextView resultado, resx1, resx2, resx3, resx4, dsres, d1res, d2res, d3res,
            d4res, resdsx1, resdsx2, resdsx3, resdsx4, resdx1, resdx2, resdx3, resdx4;
    /**
     * Display grids, each with 16 cells in the same row-major order as txt. matriz echoes the
     * input, filads is the coefficient matrix for Cramer's denominator, and filad1..filad4 are the
     * matrices with column 1..4 replaced by the constants. m1igualdad..m8igualdad are the
     * constants column shown beside each Gauss Jordan step.
     */
    TextView[] matriz = new TextView[16], matrizi = new TextView[4],
            filads = new TextView[16], filad1 = new TextView[16], filad2 = new TextView[16],
            filad3 = new TextView[16], filad4 = new TextView[16], m1igualdad = new TextView[4],
            m2igualdad = new TextView[4], m3igualdad = new TextView[4], m4igualdad = new TextView[4],
            m5igualdad = new TextView[4], m6igualdad = new TextView[4], m7igualdad = new TextView[4],
            m8igualdad = new TextView[4];
    /**
     * Arguments bundle; only its "tipo" string is read from it.
     */
    Bundle datorecibido;
    /**
     * Working copy of the system: p1..p4 with i1 form the first equation, p5..p8 with i2 the
     * second, p9..p12 with i3 the third and p13..p16 with i4 the fourth. They are boxed Doubles,
     * unboxed on each arithmetic use.
     */
    Double p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, i1, i2, i3, i4;
    /**
     * Formatted texts for Cramer: sdeltas for the coefficient determinant, sdelta1..sdelta4 for
     * the column-replaced ones, and sres1..sres4 for the four quotients. tipo holds the method
     * name taken from the arguments.
     */
    String tipo, sres1, sres2, sres3, sres4, sdeltas, sdelta1, sdelta2, sdelta3, sdelta4;
    /**
     * Parsed input: p in the same row-major order as txt, digualdad in the order of igualdad. Both
     * solving branches load their working values from these arrays, and Pivotes.ordenarFilas
     * receives them.
     */
    Double[] digualdad = new Double[4], p = new Double[16];

    /**
     * The framework recreates fragments through this no-argument constructor, so inputs such as
     * the method choice have to come through the arguments bundle read in onCreateView.
     */
    public Sistema4x4() {
        // Required empty public constructor
    }

    /**
     * Inflates the layout, binds the input fields, the display copies and the Cramer views, resets
     * the button label on any edit, and installs the click handler that does all parsing and
     * solving. Nothing is computed until the first click.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.sistema4x4, container, false);
        // Arguments must have been set by whoever creates the fragment, because getString is
        // called on the bundle directly. tipo is matched against "Gauss Jordan", "Cramer" and
        // "Eliminación Gaussiana"; any other value still passes validation and fills the input
        // copies, but no switch case runs.
        datorecibido = getArguments();
        tipo = datorecibido.getString("tipo");
        // These containers keep the visibility the layout gives them until the click handler
        // changes them, which is the only code here that does.
        contenedorresultado = (LinearLayout)rootView. findViewById(R.id.contenedorresultados);
        contenedormetodo[0] = (RelativeLayout)rootView.findViewById(R.id.contenedorgauss);
        contenedormetodo[1] = (RelativeLayout)rootView.findViewById(R.id.contenedorcramer);
        contenedormetodo[2] = (RelativeLayout)rootView.findViewById(R.id.contenedoreliminacion);
        contenedormatriz = (RelativeLayout)rootView.findViewById(R.id.contenedormatriz4);
        // Inputs are bound in order, txt4_1..txt4_16 to indexes 0..15, so the layout's field order
        // defines the row-major mapping that every computation below assumes.
        txt[0] = (EditText) rootView.findViewById(R.id.txt4_1);
        txt[1] = (EditText) rootView.findViewById(R.id.txt4_2);
        txt[2] = (EditText) rootView.findViewById(R.id.txt4_3);
        txt[3] = (EditText) rootView.findViewById(R.id.txt4_4);
        txt[4] = (EditText) rootView.findViewById(R.id.txt4_5);
        txt[5] = (EditText) rootView.findViewById(R.id.txt4_6);
        txt[6] = (EditText) rootView.findViewById(R.id.txt4_7);
        txt[7] = (EditText) rootView.findViewById(R.id.txt4_8);
        txt[8] = (EditText) rootView.findViewById(R.id.txt4_9);
        txt[9] = (EditText) rootView.findViewById(R.id.txt4_10);
        txt[10] = (EditText) rootView.findViewById(R.id.txt4_11);
        txt[11] = (EditText) rootView.findViewById(R.id.txt4_12);
        txt[12] = (EditText) rootView.findViewById(R.id.txt4_13);
        txt[13] = (EditText) rootView.findViewById(R.id.txt4_14);
        txt[14] = (EditText) rootView.findViewById(R.id.txt4_15);
        txt[15] = (EditText) rootView.findViewById(R.id.txt4_16);
        // The four constant fields, one per equation in row order.
        igualdad[0] = (EditText) rootView.findViewById(R.id.txt4_i1);
        igualdad[1] = (EditText) rootView.findViewById(R.id.txt4_i2);
        igualdad[2] = (EditText) rootView.findViewById(R.id.txt4_i3);
        igualdad[3] = (EditText) rootView.findViewById(R.id.txt4_i4);
        calcular = (Button)rootView.findViewById(R.id.btncalcular);
        // Read-only copy of the inputs, refilled on each calculation. The first Gauss Jordan
        // matrix takes rows 2-4 from here, and the first step message quotes cell 0.
        matriz[0] = (TextView) rootView.findViewById(R.id.mp1);
        matriz[1] = (TextView) rootView.findViewById(R.id.mp2);
        matriz[2] = (TextView) rootView.findViewById(R.id.mp3);
        matriz[3] = (TextView) rootView.findViewById(R.id.mp4);
        matriz[4] = (TextView) rootView.findViewById(R.id.mp5);
        matriz[5] = (TextView) rootView.findViewById(R.id.mp6);
        matriz[6] = (TextView) rootView.findViewById(R.id.mp7);
        matriz[7] = (TextView) rootView.findViewById(R.id.mp8);
        matriz[8] = (TextView) rootView.findViewById(R.id.mp9);
        matriz[9] = (TextView) rootView.findViewById(R.id.mp10);
        matriz[10] = (TextView) rootView.findViewById(R.id.mp11);
        matriz[11] = (TextView) rootView.findViewById(R.id.mp12);
        matriz[12] = (TextView) rootView.findViewById(R.id.mp13);
        matriz[13] = (TextView) rootView.findViewById(R.id.mp14);
        matriz[14] = (TextView) rootView.findViewById(R.id.mp15);
        matriz[15] = (TextView) rootView.findViewById(R.id.mp16);
        // Copy of the constants; rows 2-4 of the first Gauss Jordan matrix take their constants
        // from here.
        matrizi[0] = (TextView) rootView.findViewById(R.id.mi1);
        matrizi[1] = (TextView) rootView.findViewById(R.id.mi2);
        matrizi[2] = (TextView) rootView.findViewById(R.id.mi3);
        matrizi[3] = (TextView) rootView.findViewById(R.id.mi4);
        // Cells of the coefficient matrix whose determinant is Cramer's denominator.
        filads[0] = (TextView) rootView.findViewById(R.id.dsp1);
        filads[1] = (TextView) rootView.findViewById(R.id.dsp2);
        filads[2] = (TextView) rootView.findViewById(R.id.dsp3);
        filads[3] = (TextView) rootView.findViewById(R.id.dsp4);
        filads[4] = (TextView) rootView.findViewById(R.id.dsp5);
        filads[5] = (TextView) rootView.findViewById(R.id.dsp6);
        filads[6] = (TextView) rootView.findViewById(R.id.dsp7);
        filads[7] = (TextView) rootView.findViewById(R.id.dsp8);
        filads[8] = (TextView) rootView.findViewById(R.id.dsp9);
        filads[9] = (TextView) rootView.findViewById(R.id.dsp10);
        filads[10] = (TextView) rootView.findViewById(R.id.dsp11);
        filads[11] = (TextView) rootView.findViewById(R.id.dsp12);
        filads[12] = (TextView) rootView.findViewById(R.id.dsp13);
        filads[13] = (TextView) rootView.findViewById(R.id.dsp14);
        filads[14] = (TextView) rootView.findViewById(R.id.dsp15);
        filads[15] = (TextView) rootView.findViewById(R.id.dsp16);
        dsres = (TextView) rootView.findViewById(R.id.dsres);
        // Matrix for the x1 numerator. It is first filled with all the coefficients, and then the
        // click handler overwrites column 1 (indexes 0, 4, 8 and 12) with the constants.
        filad1[0] = (TextView) rootView.findViewById(R.id.d1p1);
        filad1[1] = (TextView) rootView.findViewById(R.id.d1p2);
        filad1[2] = (TextView) rootView.findViewById(R.id.d1p3);
        filad1[3] = (TextView) rootView.findViewById(R.id.d1p4);
        filad1[4] = (TextView) rootView.findViewById(R.id.d1p5);
        filad1[5] = (TextView) rootView.findViewById(R.id.d1p6);
        filad1[6] = (TextView) rootView.findViewById(R.id.d1p7);
        filad1[7] = (TextView) rootView.findViewById(R.id.d1p8);
        filad1[8] = (TextView) rootView.findViewById(R.id.d1p9);
        filad1[9] = (TextView) rootView.findViewById(R.id.d1p10);
        filad1[10] = (TextView) rootView.findViewById(R.id.d1p11);
        filad1[11] = (TextView) rootView.findViewById(R.id.d1p12);
        filad1[12] = (TextView) rootView.findViewById(R.id.d1p13);
        filad1[13] = (TextView) rootView.findViewById(R.id.d1p14);
        filad1[14] = (TextView) rootView.findViewById(R.id.d1p15);
        filad1[15] = (TextView) rootView.findViewById(R.id.d1p16);
        d1res = (TextView) rootView.findViewById(R.id.d1res);
        // Matrix for the x2 numerator; its column 2 (indexes 1, 5, 9 and 13) later holds the
        // constants.
        filad2[0] = (TextView) rootView.findViewById(R.id.d2p1);
        filad2[1] = (TextView) rootView.findViewById(R.id.d2p2);
        filad2[2] = (TextView) rootView.findViewById(R.id.d2p3);
        filad2[3] = (TextView) rootView.findViewById(R.id.d2p4);
        filad2[4] = (TextView) rootView.findViewById(R.id.d2p5);
        filad2[5] = (TextView) rootView.findViewById(R.id.d2p6);
        filad2[6] = (TextView) rootView.findViewById(R.id.d2p7);
        filad2[7] = (TextView) rootView.findViewById(R.id.d2p8);
        filad2[8] = (TextView) rootView.findViewById(R.id.d2p9);
        filad2[9] = (TextView) rootView.findViewById(R.id.d2p10);
        filad2[10] = (TextView) rootView.findViewById(R.id.d2p11);
        filad2[11] = (TextView) rootView.findViewById(R.id.d2p12);
        filad2[12] = (TextView) rootView.findViewById(R.id.d2p13);
        filad2[13] = (TextView) rootView.findViewById(R.id.d2p14);
        filad2[14] = (TextView) rootView.findViewById(R.id.d2p15);
        filad2[15] = (TextView) rootView.findViewById(R.id.d2p16);
        d2res = (TextView) rootView.findViewById(R.id.d2res);
        // Matrix for the x3 numerator; its column 3 (indexes 2, 6, 10 and 14) later holds the
        // constants.
        filad3[0] = (TextView) rootView.findViewById(R.id.d3p1);
        filad3[1] = (TextView) rootView.findViewById(R.id.d3p2);
        filad3[2] = (TextView) rootView.findViewById(R.id.d3p3);
        filad3[3] = (TextView) rootView.findViewById(R.id.d3p4);
        filad3[4] = (TextView) rootView.findViewById(R.id.d3p5);
        filad3[5] = (TextView) rootView.findViewById(R.id.d3p6);
        filad3[6] = (TextView) rootView.findViewById(R.id.d3p7);
        filad3[7] = (TextView) rootView.findViewById(R.id.d3p8);
        filad3[8] = (TextView) rootView.findViewById(R.id.d3p9);
        filad3[9] = (TextView) rootView.findViewById(R.id.d3p10);
        filad3[10] = (TextView) rootView.findViewById(R.id.d3p11);
        filad3[11] = (TextView) rootView.findViewById(R.id.d3p12);
        filad3[12] = (TextView) rootView.findViewById(R.id.d3p13);
        filad3[13] = (TextView) rootView.findViewById(R.id.d3p14);
        filad3[14] = (TextView) rootView.findViewById(R.id.d3p15);
        filad3[15] = (TextView) rootView.findViewById(R.id.d3p16);
        d3res = (TextView) rootView.findViewById(R.id.d3res);
        // Matrix for the x4 numerator; its column 4 (indexes 3, 7, 11 and 15) later holds the
        // constants.
        filad4[0] = (TextView) rootView.findViewById(R.id.d4p1);
        filad4[1] = (TextView) rootView.findViewById(R.id.d4p2);
        filad4[2] = (TextView) rootView.findViewById(R.id.d4p3);
        filad4[3] = (TextView) rootView.findViewById(R.id.d4p4);
        filad4[4] = (TextView) rootView.findViewById(R.id.d4p5);
        filad4[5] = (TextView) rootView.findViewById(R.id.d4p6);
        filad4[6] = (TextView) rootView.findViewById(R.id.d4p7);
        filad4[7] = (TextView) rootView.findViewById(R.id.d4p8);
        filad4[8] = (TextView) rootView.findViewById(R.id.d4p9);
        filad4[9] = (TextView) rootView.findViewById(R.id.d4p10);
        filad4[10] = (TextView) rootView.findViewById(R.id.d4p11);
        filad4[11] = (TextView) rootView.findViewById(R.id.d4p12);
        filad4[12] = (TextView) rootView.findViewById(R.id.d4p13);
        filad4[13] = (TextView) rootView.findViewById(R.id.d4p14);
        filad4[14] = (TextView) rootView.findViewById(R.id.d4p15);
        filad4[15] = (TextView) rootView.findViewById(R.id.d4p16);
        d4res = (TextView) rootView.findViewById(R.id.d4res);
        // Cramer's answer fractions: resdx holds each numerator determinant, and resdsx holds the
        // shared denominator once per unknown.
        resdx1 = (TextView) rootView.findViewById(R.id.resdx1);
        resdx2 = (TextView) rootView.findViewById(R.id.resdx2);
        resdx3 = (TextView) rootView.findViewById(R.id.resdx3);
        resdx4 = (TextView) rootView.findViewById(R.id.resdx4);
        resdsx1 = (TextView) rootView.findViewById(R.id.resdsx1);
        resdsx2 = (TextView) rootView.findViewById(R.id.resdsx2);
        resdsx3 = (TextView) rootView.findViewById(R.id.resdsx3);
        resdsx4 = (TextView) rootView.findViewById(R.id.resdsx4);
        // Cramer's final values. The Gauss Jordan branch writes its answers to different views,
        // which it looks up by ids resx1..resx4 at the end of that branch.
        resx1 = (TextView) rootView.findViewById(R.id.resx_1);
        resx2 = (TextView) rootView.findViewById(R.id.resx_2);
        resx3 = (TextView) rootView.findViewById(R.id.resx_3);
        resx4 = (TextView) rootView.findViewById(R.id.resx_4);
        resultado = (TextView) rootView.findViewById(R.id.txtresultado);
        // Any edit to a coefficient puts the label back to Calcular. After a result is shown,
        // changing an input therefore makes the next click recalculate instead of clearing. Both
        // callbacks set the same text, and afterTextChanged does nothing.
        for (int i=0; i<16; i++) {
            txt[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // Same label reset for the four constants, so all 20 inputs are covered.
        for (int i=0; i<4; i++) {
            igualdad[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    calcular.setText(getString(R.string.calcular));
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        // One handler serves both labels. The trimmed label picks between validating and solving
        // or clearing, and any other label makes the click do nothing beyond hiding the keyboard.
        calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The soft keyboard is hidden through the clicked button's window token before
                // either branch runs, whichever label is shown.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // A string switch is case-sensitive, so the label must match the case literals
                // exactly after trimming.
                String metodo_deboton = calcular.getText().toString().trim();
                int contador=0;
                switch (metodo_deboton) {
                    case "Calcular":
                        for (int i = 0; i < 16; i++) {
                            if (!Campos.esNumero(txt[i])) {
                                contador--;
                            } else {
                                contador++;
                            }
                        }
                        for (int i = 0; i < 4; i++) {
                            if (!Campos.esNumero(igualdad[i])) {
                                contador--;
                            } else {
                                contador++;
                            }
                        }
                        // Each of the 20 fields adds 1 when it holds a number and subtracts 1 when
                        // it is empty or holds none, such as a lone "-", so 20 is reached only
                        // when every field holds a number. One empty field gives 19 - 1 = 18.
                        if (contador == 20) {
                            // The label becomes Limpiar before any method runs, so the next click
                            // clears. This happens even when tipo selects the third method or
                            // matches no case, and an edit in any input switches it back through
                            // the watchers.
                            calcular.setText(getString(R.string.limpiar));
                            // Each grid gets the raw input text, including filad1..filad4, whose
                            // replaced column is overwritten just after this loop; p[i] gets the
                            // number. This happens before any row reordering, so these grids keep
                            // the order the user typed.
                            for (int i=0; i<16; i++) {
                                matriz[i].setText(txt[i].getText());
                                filads[i].setText(txt[i].getText());
                                filad1[i].setText(txt[i].getText());
                                filad2[i].setText(txt[i].getText());
                                filad3[i].setText(txt[i].getText());
                                filad4[i].setText(txt[i].getText());
                                // Values are parsed from the trimmed copy in matriz; the count
                                // above let only text Double.parseDouble accepts through, such
                                // as "-3" or "2.5". The constants are parsed the same way from
                                // igualdad.
                                p[i] =Double.parseDouble(matriz[i].getText().toString().trim());
                            }
                            // Constants are copied for display and parsed into digualdad[i],
                            // trimmed in the same way as the coefficients.
                            for (int i=0; i<4; i++) {
                                matrizi[i].setText(igualdad[i].getText());
                                digualdad[i] = Double.parseDouble(igualdad[i].getText().toString().trim());
                            }
                            // Builds Cramer's numerator matrices: filadK gets the constants in
                            // column K, at indexes K-1, K+3, K+7 and K+11. For K = 2 that gives 1,
                            // 5, 9 and 13, which matches the second line of calls below.
                            filad1[0].setText(igualdad[0].getText());
                            filad1[4].setText(igualdad[1].getText());
                            filad1[8].setText(igualdad[2].getText());
                            filad1[12].setText(igualdad[3].getText());
                            filad2[1].setText(igualdad[0].getText());
                            filad2[5].setText(igualdad[1].getText());
                            filad2[9].setText(igualdad[2].getText());
                            filad2[13].setText(igualdad[3].getText());
                            filad3[2].setText(igualdad[0].getText());
                            filad3[6].setText(igualdad[1].getText());
                            filad3[10].setText(igualdad[2].getText());
                            filad3[14].setText(igualdad[3].getText());
                            filad4[3].setText(igualdad[0].getText());
                            filad4[7].setText(igualdad[1].getText());
                            filad4[11].setText(igualdad[2].getText());
                            filad4[15].setText(igualdad[3].getText());
                            // p1..p16 are fields that the Gauss-Jordan branch overwrites step by
                            // step, so they are reloaded from p on every click. Without this, a
                            // second calculation would start from the previous run's reduced
                            // matrix. i1..i4 are reloaded from digualdad inside each case for the
                            // same reason.
                            // Gauss Jordan divides by each pivot, so the rows first take an order
                            // whose pivots are not 0.
                            if (tipo.equals("Gauss Jordan")) {
                                // Runs after the display copies and the parsing above, and
                                // receives the matriz and matrizi grids along with p and
                                // digualdad. The first Gauss Jordan matrix copies rows 2-4 from
                                // matriz but computes row 1 from p1, so p and matriz have to stay
                                // in the same row order.
                                Pivotes.ordenarFilas(p, digualdad, matriz, matrizi);
                            }
                            p1 =p[0];p2=p[1];p3=p[2];p4=p[3];p5=p[4];
                            p6=p[5];p7=p[6];p8=p[7];p9=p[8];p10=p[9];
                            p11=p[10];p12=p[11];p13=p[12];p14=p[13];
                            p15=p[14];p16=p[15];
                            // Only the first two cases solve anything, and each case ends with
                            // break, so none falls through to the next.
                            switch (tipo) {
                                case "Gauss Jordan":
                                    // Eight display grids, one per Gauss Jordan step: matrizN
                                    // shows the whole system after step N, with its constants in
                                    // mNigualdad. They are looked up again on every click, and the
                                    // first uses ids with a g1 prefix while the rest use m2..m8.
                                    TextView[] matriz1 = new TextView[16], matriz2 = new TextView[16],
                                            matriz3 = new TextView[16], matriz4 = new TextView[16],
                                            matriz5 = new TextView[16], matriz6 = new TextView[16],
                                            matriz7 = new TextView[16], matriz8 = new TextView[16];
                                    matriz1[0] = (TextView) rootView.findViewById(R.id.g1p1);
                                    matriz1[1] = (TextView) rootView.findViewById(R.id.g1p2);
                                    matriz1[2] = (TextView) rootView.findViewById(R.id.g1p3);
                                    matriz1[3] = (TextView) rootView.findViewById(R.id.g1p4);
                                    matriz1[4] = (TextView) rootView.findViewById(R.id.g1p5);
                                    matriz1[5] = (TextView) rootView.findViewById(R.id.g1p6);
                                    matriz1[6] = (TextView) rootView.findViewById(R.id.g1p7);
                                    matriz1[7] = (TextView) rootView.findViewById(R.id.g1p8);
                                    matriz1[8] = (TextView) rootView.findViewById(R.id.g1p9);
                                    matriz1[9] = (TextView) rootView.findViewById(R.id.g1p10);
                                    matriz1[10] = (TextView) rootView.findViewById(R.id.g1p11);
                                    matriz1[11] = (TextView) rootView.findViewById(R.id.g1p12);
                                    matriz1[12] = (TextView) rootView.findViewById(R.id.g1p13);
                                    matriz1[13] = (TextView) rootView.findViewById(R.id.g1p14);
                                    matriz1[14] = (TextView) rootView.findViewById(R.id.g1p15);
                                    matriz1[15] = (TextView) rootView.findViewById(R.id.g1p16);
                                    m1igualdad[0] = (TextView) rootView.findViewById(R.id.g1i1);
                                    m1igualdad[1] = (TextView) rootView.findViewById(R.id.g1i2);
                                    m1igualdad[2] = (TextView) rootView.findViewById(R.id.g1i3);
                                    m1igualdad[3] = (TextView) rootView.findViewById(R.id.g1i4);
                                    matriz2[0] = (TextView) rootView.findViewById(R.id.m2p1);
                                    matriz2[1] = (TextView) rootView.findViewById(R.id.m2p2);
                                    matriz2[2] = (TextView) rootView.findViewById(R.id.m2p3);
                                    matriz2[3] = (TextView) rootView.findViewById(R.id.m2p4);
                                    matriz2[4] = (TextView) rootView.findViewById(R.id.m2p5);
                                    matriz2[5] = (TextView) rootView.findViewById(R.id.m2p6);
                                    matriz2[6] = (TextView) rootView.findViewById(R.id.m2p7);
                                    matriz2[7] = (TextView) rootView.findViewById(R.id.m2p8);
                                    matriz2[8] = (TextView) rootView.findViewById(R.id.m2p9);
                                    matriz2[9] = (TextView) rootView.findViewById(R.id.m2p10);
                                    matriz2[10] = (TextView) rootView.findViewById(R.id.m2p11);
                                    matriz2[11] = (TextView) rootView.findViewById(R.id.m2p12);
                                    matriz2[12] = (TextView) rootView.findViewById(R.id.m2p13);
                                    matriz2[13] = (TextView) rootView.findViewById(R.id.m2p14);
                                    matriz2[14] = (TextView) rootView.findViewById(R.id.m2p15);
                                    matriz2[15] = (TextView) rootView.findViewById(R.id.m2p16);
                                    m2igualdad[0] = (TextView) rootView.findViewById(R.id.m2i1);
                                    m2igualdad[1] = (TextView) rootView.findViewById(R.id.m2i2);
                                    m2igualdad[2] = (TextView) rootView.findViewById(R.id.m2i3);
                                    m2igualdad[3] = (TextView) rootView.findViewById(R.id.m2i4);
                                    matriz3[0] = (TextView) rootView.findViewById(R.id.m3p1);
                                    matriz3[1] = (TextView) rootView.findViewById(R.id.m3p2);
                                    matriz3[2] = (TextView) rootView.findViewById(R.id.m3p3);
                                    matriz3[3] = (TextView) rootView.findViewById(R.id.m3p4);
                                    matriz3[4] = (TextView) rootView.findViewById(R.id.m3p5);
                                    matriz3[5] = (TextView) rootView.findViewById(R.id.m3p6);
                                    matriz3[6] = (TextView) rootView.findViewById(R.id.m3p7);
                                    matriz3[7] = (TextView) rootView.findViewById(R.id.m3p8);
                                    matriz3[8] = (TextView) rootView.findViewById(R.id.m3p9);
                                    matriz3[9] = (TextView) rootView.findViewById(R.id.m3p10);
                                    matriz3[10] = (TextView) rootView.findViewById(R.id.m3p11);
                                    matriz3[11] = (TextView) rootView.findViewById(R.id.m3p12);
                                    matriz3[12] = (TextView) rootView.findViewById(R.id.m3p13);
                                    matriz3[13] = (TextView) rootView.findViewById(R.id.m3p14);
                                    matriz3[14] = (TextView) rootView.findViewById(R.id.m3p15);
                                    matriz3[15] = (TextView) rootView.findViewById(R.id.m3p16);
                                    m3igualdad[0] = (TextView) rootView.findViewById(R.id.m3i1);
                                    m3igualdad[1] = (TextView) rootView.findViewById(R.id.m3i2);
                                    m3igualdad[2] = (TextView) rootView.findViewById(R.id.m3i3);
                                    m3igualdad[3] = (TextView) rootView.findViewById(R.id.m3i4);
                                    matriz4[0] = (TextView) rootView.findViewById(R.id.m4p1);
                                    matriz4[1] = (TextView) rootView.findViewById(R.id.m4p2);
                                    matriz4[2] = (TextView) rootView.findViewById(R.id.m4p3);
                                    matriz4[3] = (TextView) rootView.findViewById(R.id.m4p4);
                                    matriz4[4] = (TextView) rootView.findViewById(R.id.m4p5);
                                    matriz4[5] = (TextView) rootView.findViewById(R.id.m4p6);
                                    matriz4[6] = (TextView) rootView.findViewById(R.id.m4p7);
                                    matriz4[7] = (TextView) rootView.findViewById(R.id.m4p8);
                                    matriz4[8] = (TextView) rootView.findViewById(R.id.m4p9);
                                    matriz4[9] = (TextView) rootView.findViewById(R.id.m4p10);
                                    matriz4[10] = (TextView) rootView.findViewById(R.id.m4p11);
                                    matriz4[11] = (TextView) rootView.findViewById(R.id.m4p12);
                                    matriz4[12] = (TextView) rootView.findViewById(R.id.m4p13);
                                    matriz4[13] = (TextView) rootView.findViewById(R.id.m4p14);
                                    matriz4[14] = (TextView) rootView.findViewById(R.id.m4p15);
                                    matriz4[15] = (TextView) rootView.findViewById(R.id.m4p16);
                                    m4igualdad[0] = (TextView) rootView.findViewById(R.id.m4i1);
                                    m4igualdad[1] = (TextView) rootView.findViewById(R.id.m4i2);
                                    m4igualdad[2] = (TextView) rootView.findViewById(R.id.m4i3);
                                    m4igualdad[3] = (TextView) rootView.findViewById(R.id.m4i4);
                                    matriz5[0] = (TextView) rootView.findViewById(R.id.m5p1);
                                    matriz5[1] = (TextView) rootView.findViewById(R.id.m5p2);
                                    matriz5[2] = (TextView) rootView.findViewById(R.id.m5p3);
                                    matriz5[3] = (TextView) rootView.findViewById(R.id.m5p4);
                                    matriz5[4] = (TextView) rootView.findViewById(R.id.m5p5);
                                    matriz5[5] = (TextView) rootView.findViewById(R.id.m5p6);
                                    matriz5[6] = (TextView) rootView.findViewById(R.id.m5p7);
                                    matriz5[7] = (TextView) rootView.findViewById(R.id.m5p8);
                                    matriz5[8] = (TextView) rootView.findViewById(R.id.m5p9);
                                    matriz5[9] = (TextView) rootView.findViewById(R.id.m5p10);
                                    matriz5[10] = (TextView) rootView.findViewById(R.id.m5p11);
                                    matriz5[11] = (TextView) rootView.findViewById(R.id.m5p12);
                                    matriz5[12] = (TextView) rootView.findViewById(R.id.m5p13);
                                    matriz5[13] = (TextView) rootView.findViewById(R.id.m5p14);
                                    matriz5[14] = (TextView) rootView.findViewById(R.id.m5p15);
                                    matriz5[15] = (TextView) rootView.findViewById(R.id.m5p16);
                                    m5igualdad[0] = (TextView) rootView.findViewById(R.id.m5i1);
                                    m5igualdad[1] = (TextView) rootView.findViewById(R.id.m5i2);
                                    m5igualdad[2] = (TextView) rootView.findViewById(R.id.m5i3);
                                    m5igualdad[3] = (TextView) rootView.findViewById(R.id.m5i4);
                                    matriz6[0] = (TextView) rootView.findViewById(R.id.m6p1);
                                    matriz6[1] = (TextView) rootView.findViewById(R.id.m6p2);
                                    matriz6[2] = (TextView) rootView.findViewById(R.id.m6p3);
                                    matriz6[3] = (TextView) rootView.findViewById(R.id.m6p4);
                                    matriz6[4] = (TextView) rootView.findViewById(R.id.m6p5);
                                    matriz6[5] = (TextView) rootView.findViewById(R.id.m6p6);
                                    matriz6[6] = (TextView) rootView.findViewById(R.id.m6p7);
                                    matriz6[7] = (TextView) rootView.findViewById(R.id.m6p8);
                                    matriz6[8] = (TextView) rootView.findViewById(R.id.m6p9);
                                    matriz6[9] = (TextView) rootView.findViewById(R.id.m6p10);
                                    matriz6[10] = (TextView) rootView.findViewById(R.id.m6p11);
                                    matriz6[11] = (TextView) rootView.findViewById(R.id.m6p12);
                                    matriz6[12] = (TextView) rootView.findViewById(R.id.m6p13);
                                    matriz6[13] = (TextView) rootView.findViewById(R.id.m6p14);
                                    matriz6[14] = (TextView) rootView.findViewById(R.id.m6p15);
                                    matriz6[15] = (TextView) rootView.findViewById(R.id.m6p16);
                                    m6igualdad[0] = (TextView) rootView.findViewById(R.id.m6i1);
                                    m6igualdad[1] = (TextView) rootView.findViewById(R.id.m6i2);
                                    m6igualdad[2] = (TextView) rootView.findViewById(R.id.m6i3);
                                    m6igualdad[3] = (TextView) rootView.findViewById(R.id.m6i4);
                                    matriz7[0] = (TextView) rootView.findViewById(R.id.m7p1);
                                    matriz7[1] = (TextView) rootView.findViewById(R.id.m7p2);
                                    matriz7[2] = (TextView) rootView.findViewById(R.id.m7p3);
                                    matriz7[3] = (TextView) rootView.findViewById(R.id.m7p4);
                                    matriz7[4] = (TextView) rootView.findViewById(R.id.m7p5);
                                    matriz7[5] = (TextView) rootView.findViewById(R.id.m7p6);
                                    matriz7[6] = (TextView) rootView.findViewById(R.id.m7p7);
                                    matriz7[7] = (TextView) rootView.findViewById(R.id.m7p8);
                                    matriz7[8] = (TextView) rootView.findViewById(R.id.m7p9);
                                    matriz7[9] = (TextView) rootView.findViewById(R.id.m7p10);
                                    matriz7[10] = (TextView) rootView.findViewById(R.id.m7p11);
                                    matriz7[11] = (TextView) rootView.findViewById(R.id.m7p12);
                                    matriz7[12] = (TextView) rootView.findViewById(R.id.m7p13);
                                    matriz7[13] = (TextView) rootView.findViewById(R.id.m7p14);
                                    matriz7[14] = (TextView) rootView.findViewById(R.id.m7p15);
                                    matriz7[15] = (TextView) rootView.findViewById(R.id.m7p16);
                                    m7igualdad[0] = (TextView) rootView.findViewById(R.id.m7i1);
                                    m7igualdad[1] = (TextView) rootView.findViewById(R.id.m7i2);
                                    m7igualdad[2] = (TextView) rootView.findViewById(R.id.m7i3);
                                    m7igualdad[3] = (TextView) rootView.findViewById(R.id.m7i4);
                                    matriz8[0] = (TextView) rootView.findViewById(R.id.m8p1);
                                    matriz8[1] = (TextView) rootView.findViewById(R.id.m8p2);
                                    matriz8[2] = (TextView) rootView.findViewById(R.id.m8p3);
                                    matriz8[3] = (TextView) rootView.findViewById(R.id.m8p4);
                                    matriz8[4] = (TextView) rootView.findViewById(R.id.m8p5);
                                    matriz8[5] = (TextView) rootView.findViewById(R.id.m8p6);
                                    matriz8[6] = (TextView) rootView.findViewById(R.id.m8p7);
                                    matriz8[7] = (TextView) rootView.findViewById(R.id.m8p8);
                                    matriz8[8] = (TextView) rootView.findViewById(R.id.m8p9);
                                    matriz8[9] = (TextView) rootView.findViewById(R.id.m8p10);
                                    matriz8[10] = (TextView) rootView.findViewById(R.id.m8p11);
                                    matriz8[11] = (TextView) rootView.findViewById(R.id.m8p12);
                                    matriz8[12] = (TextView) rootView.findViewById(R.id.m8p13);
                                    matriz8[13] = (TextView) rootView.findViewById(R.id.m8p14);
                                    matriz8[14] = (TextView) rootView.findViewById(R.id.m8p15);
                                    matriz8[15] = (TextView) rootView.findViewById(R.id.m8p16);
                                    m8igualdad[0] = (TextView) rootView.findViewById(R.id.m8i1);
                                    m8igualdad[1] = (TextView) rootView.findViewById(R.id.m8i2);
                                    m8igualdad[2] = (TextView) rootView.findViewById(R.id.m8i3);
                                    m8igualdad[3] = (TextView) rootView.findViewById(R.id.m8i4);
                                    i1 = digualdad[0];i2 = digualdad[1];i3 = digualdad[2];i4 = digualdad[3];
                                    // Step 1 divides the first equation by its pivot p1. p1 itself
                                    // is divided last, because the other cells need its original
                                    // value; dividing it first would turn it into 1 and leave them
                                    // unchanged. Running example used below: rows 2,4,0,0|6;
                                    // 1,3,0,0|5; 0,0,1,0|7; 0,0,0,4|8. Here row 1 becomes 1, 2, 0,
                                    // 0 | 3.
                                    p2 = p2/p1;p3 = p3/p1;p4 = p4/p1;i1=i1/p1;p1=p1/p1;
                                    // Sp1..Sp16 and Si1..Si4 hold the formatted cells. Each is
                                    // recomputed only when its cell changes, and the others keep
                                    // the text from the step that last changed them, so every
                                    // later grid can be filled from this one set of strings. Sp1
                                    // is set once, since p1 stays 1 after step 1.
                                    String Sp1, Sp2, Sp3, Sp4, Si1, Si2, Si3, Si4, Sp5, Sp6, Sp7,
                                            Sp8, Sp9, Sp10, Sp11, Sp12, Sp13, Sp14, Sp15, Sp16;
                                    // Display rule used for every value in both methods. A whole
                                    // number prints through BigDecimal with no decimals; anything
                                    // else prints with two decimals in the device's default
                                    // locale, so the separator can be a comma. Examples: 3.0 shows
                                    // "3", -0.0 also shows "0" because -0.0 % 1 equals 0, 2.5
                                    // shows "2.50", and a rounding leftover such as 1e-16 shows
                                    // "0.00".
                                    if ((p1%1)==0) {
                                        Sp1 = new BigDecimal(p1).toPlainString();
                                    } else {
                                        Sp1 = String.format("%.2f", p1);
                                    }
                                    if ((p2%1)==0) {
                                        Sp2 = new BigDecimal(p2).toPlainString();
                                    } else {
                                        Sp2 = String.format("%.2f", p2);
                                    }
                                    if ((p3%1)==0) {
                                        Sp3 = new BigDecimal(p3).toPlainString();
                                    } else {
                                        Sp3 = String.format("%.2f", p3);
                                    }
                                    if ((p4%1)==0) {
                                        Sp4 = new BigDecimal(p4).toPlainString();
                                    } else {
                                        Sp4 = String.format("%.2f", p4);
                                    }
                                    if ((i1%1)==0) {
                                        Si1 = new BigDecimal(i1).toPlainString();
                                    } else {
                                        Si1 = String.format("%.2f", i1);
                                    }
                                    // First step display: row 1 shows the divided values, while
                                    // rows 2-4 and constants 2-4 show the raw input text from
                                    // matriz and matrizi. Sp5..Sp16 have not been assigned at this
                                    // point, so these rows can only come from the input grids.
                                    matriz1[0].setText(Sp1);
                                    matriz1[1].setText(Sp2);
                                    matriz1[2].setText(Sp3);
                                    matriz1[3].setText(Sp4);
                                    matriz1[4].setText(matriz[4].getText());
                                    matriz1[5].setText(matriz[5].getText());
                                    matriz1[6].setText(matriz[6].getText());
                                    matriz1[7].setText(matriz[7].getText());
                                    matriz1[8].setText(matriz[8].getText());
                                    matriz1[9].setText(matriz[9].getText());
                                    matriz1[10].setText(matriz[10].getText());
                                    matriz1[11].setText(matriz[11].getText());
                                    matriz1[12].setText(matriz[12].getText());
                                    matriz1[13].setText(matriz[13].getText());
                                    matriz1[14].setText(matriz[14].getText());
                                    matriz1[15].setText(matriz[15].getText());
                                    m1igualdad[0].setText(Si1);
                                    m1igualdad[1].setText(matrizi[1].getText());
                                    m1igualdad[2].setText(matrizi[2].getText());
                                    m1igualdad[3].setText(matrizi[3].getText());
                                    // Step 2 clears column 1 below the pivot: each row subtracts
                                    // its own first entry times row 1. That entry (p5, p9 or p13)
                                    // is the multiplier, so it is updated last, and with p1 now 1
                                    // it ends as 0. In the example, row 2 gives p6 = 3 - 1*2 = 1
                                    // and i2 = 5 - 1*3 = 2; rows 3 and 4 have multiplier 0 and
                                    // stay the same.
                                    p6 = p6-(p5*p2);p7 = p7-(p5*p3);p8 = p8-(p5*p4);i2 = i2-(p5*i1);p5 = p5-(p5*p1);
                                    p10 = p10-(p9*p2);p11 = p11-(p9*p3);p12 = p12-(p9*p4);i3 = i3-(p9*i1);p9 = p9-(p9*p1);
                                    p14 = p14-(p13*p2);p15 = p15-(p13*p3);p16 = p16-(p13*p4);i4 = i4-(p13*i1);p13 = p13-(p13*p1);
                                    // Every cell of rows 2-4 may have changed in step 2, so all of
                                    // them are formatted here. Whole results go through
                                    // BigDecimal, whose constructor rejects NaN and Infinity.
                                    // Those values fail the % 1 test, since Infinity % 1 is NaN,
                                    // so they print through String.format instead.
                                    if ((p5%1)==0) {
                                        Sp5 = new BigDecimal(p5).toPlainString();
                                    } else {
                                        Sp5 = String.format("%.2f", p5);
                                    }
                                    if ((p6%1)==0) {
                                        Sp6 = new BigDecimal(p6).toPlainString();
                                    } else {
                                        Sp6 = String.format("%.2f", p6);
                                    }
                                    if ((p7%1)==0) {
                                        Sp7 = new BigDecimal(p7).toPlainString();
                                    } else {
                                        Sp7 = String.format("%.2f", p7);
                                    }
                                    if ((p8%1)==0) {
                                        Sp8 = new BigDecimal(p8).toPlainString();
                                    } else {
                                        Sp8 = String.format("%.2f", p8);
                                    }
                                    if ((p9%1)==0) {
                                        Sp9 = new BigDecimal(p9).toPlainString();
                                    } else {
                                        Sp9 = String.format("%.2f", p9);
                                    }
                                    if ((p10%1)==0) {
                                        Sp10 = new BigDecimal(p10).toPlainString();
                                    } else {
                                        Sp10 = String.format("%.2f", p10);
                                    }
                                    if ((p11%1)==0) {
                                        Sp11 = new BigDecimal(p11).toPlainString();
                                    } else {
                                        Sp11 = String.format("%.2f", p11);
                                    }
                                    if ((p12%1)==0) {
                                        Sp12 = new BigDecimal(p12).toPlainString();
                                    } else {
                                        Sp12 = String.format("%.2f", p12);
                                    }
                                    if ((p13%1)==0) {
                                        Sp13 = new BigDecimal(p13).toPlainString();
                                    } else {
                                        Sp13 = String.format("%.2f", p13);
                                    }
                                    if ((p14%1)==0) {
                                        Sp14 = new BigDecimal(p14).toPlainString();
                                    } else {
                                        Sp14 = String.format("%.2f", p14);
                                    }
                                    if ((p15%1)==0) {
                                        Sp15 = new BigDecimal(p15).toPlainString();
                                    } else {
                                        Sp15 = String.format("%.2f", p15);
                                    }
                                    if ((p16%1)==0) {
                                        Sp16 = new BigDecimal(p16).toPlainString();
                                    } else {
                                        Sp16 = String.format("%.2f", p16);
                                    }
                                    if ((i2%1)==0) {
                                        Si2 = new BigDecimal(i2).toPlainString();
                                    } else {
                                        Si2 = String.format("%.2f", i2);
                                    }
                                    if ((i3%1)==0) {
                                        Si3 = new BigDecimal(i3).toPlainString();
                                    } else {
                                        Si3 = String.format("%.2f", i3);
                                    }
                                    if ((i4%1)==0) {
                                        Si4 = new BigDecimal(i4).toPlainString();
                                    } else {
                                        Si4 = String.format("%.2f", i4);
                                    }
                                    // matriz2 is the first grid built only from formatted strings;
                                    // its row 1 repeats the step 1 values.
                                    matriz2[0].setText(Sp1);
                                    matriz2[1].setText(Sp2);
                                    matriz2[2].setText(Sp3);
                                    matriz2[3].setText(Sp4);
                                    matriz2[4].setText(Sp5);
                                    matriz2[5].setText(Sp6);
                                    matriz2[6].setText(Sp7);
                                    matriz2[7].setText(Sp8);
                                    matriz2[8].setText(Sp9);
                                    matriz2[9].setText(Sp10);
                                    matriz2[10].setText(Sp11);
                                    matriz2[11].setText(Sp12);
                                    matriz2[12].setText(Sp13);
                                    matriz2[13].setText(Sp14);
                                    matriz2[14].setText(Sp15);
                                    matriz2[15].setText(Sp16);
                                    m2igualdad[0].setText(Si1);
                                    m2igualdad[1].setText(Si2);
                                    m2igualdad[2].setText(Si3);
                                    m2igualdad[3].setText(Si4);
                                    // Step 3 divides row 2 by its pivot p6, again with the pivot
                                    // divided last. Only columns 2-4 and the constant are touched,
                                    // since p5 is already 0. A zero p6 makes the other cells
                                    // Infinity or NaN (0/0) in double arithmetic rather than
                                    // throwing, and later steps carry those values forward.
                                    p7 = p7/p6;p8 = p8/p6;i2=i2/p6;p6=p6/p6;
                                    if ((p6%1)==0) {
                                        Sp6 = new BigDecimal(p6).toPlainString();
                                    } else {
                                        Sp6 = String.format("%.2f", p6);
                                    }
                                    if ((p7%1)==0) {
                                        Sp7 = new BigDecimal(p7).toPlainString();
                                    } else {
                                        Sp7 = String.format("%.2f", p7);
                                    }
                                    if ((p8%1)==0) {
                                        Sp8 = new BigDecimal(p8).toPlainString();
                                    } else {
                                        Sp8 = String.format("%.2f", p8);
                                    }
                                    if ((i2%1)==0) {
                                        Si2 = new BigDecimal(i2).toPlainString();
                                    } else {
                                        Si2 = String.format("%.2f", i2);
                                    }
                                    // matriz3 differs from matriz2 only in row 2; the other rows
                                    // reuse strings formatted in earlier steps.
                                    matriz3[0].setText(Sp1);
                                    matriz3[1].setText(Sp2);
                                    matriz3[2].setText(Sp3);
                                    matriz3[3].setText(Sp4);
                                    matriz3[4].setText(Sp5);
                                    matriz3[5].setText(Sp6);
                                    matriz3[6].setText(Sp7);
                                    matriz3[7].setText(Sp8);
                                    matriz3[8].setText(Sp9);
                                    matriz3[9].setText(Sp10);
                                    matriz3[10].setText(Sp11);
                                    matriz3[11].setText(Sp12);
                                    matriz3[12].setText(Sp13);
                                    matriz3[13].setText(Sp14);
                                    matriz3[14].setText(Sp15);
                                    matriz3[15].setText(Sp16);
                                    m3igualdad[0].setText(Si1);
                                    m3igualdad[1].setText(Si2);
                                    m3igualdad[2].setText(Si3);
                                    m3igualdad[3].setText(Si4);
                                    // Step 4 clears column 2 in rows 1, 3 and 4, using row 2 as
                                    // the pivot row, and updates each multiplier (p2, p10, p14)
                                    // last. Column 1 is left alone because row 2's first entry p5
                                    // is already 0, so row 1 keeps its leading 1. In the example
                                    // this gives i1 = 3 - 2*2 = -1 and p2 = 2 - 2*1 = 0.
                                    p3 = p3-(p2*p7);p4 = p4-(p2*p8);i1 = i1-(p2*i2);p2=p2-(p2*p6);
                                    p11 = p11-(p10*p7);p12 = p12-(p10*p8);i3 = i3-(p10*i2);p10=p10-(p10*p6);
                                    p15 = p15-(p14*p7);p16 = p16-(p14*p8);i4 = i4-(p14*i2);p14=p14-(p14*p6);
                                    // Only the cells that step 4 rewrote are reformatted; row 2
                                    // keeps its step 3 strings.
                                    if ((p2%1)==0) {
                                        Sp2 = new BigDecimal(p2).toPlainString();
                                    } else {
                                        Sp2 = String.format("%.2f", p2);
                                    }
                                    if ((p3%1)==0) {
                                        Sp3 = new BigDecimal(p3).toPlainString();
                                    } else {
                                        Sp3 = String.format("%.2f", p3);
                                    }
                                    if ((p4%1)==0) {
                                        Sp4 = new BigDecimal(p4).toPlainString();
                                    } else {
                                        Sp4 = String.format("%.2f", p4);
                                    }
                                    if ((i1%1)==0) {
                                        Si1 = new BigDecimal(i1).toPlainString();
                                    } else {
                                        Si1 = String.format("%.2f", i1);
                                    }
                                    if ((p10%1)==0) {
                                        Sp10 = new BigDecimal(p10).toPlainString();
                                    } else {
                                        Sp10 = String.format("%.2f", p10);
                                    }
                                    if ((p11%1)==0) {
                                        Sp11 = new BigDecimal(p11).toPlainString();
                                    } else {
                                        Sp11 = String.format("%.2f", p11);
                                    }
                                    if ((p12%1)==0) {
                                        Sp12 = new BigDecimal(p12).toPlainString();
                                    } else {
                                        Sp12 = String.format("%.2f", p12);
                                    }
                                    if ((i3%1)==0) {
                                        Si3 = new BigDecimal(i3).toPlainString();
                                    } else {
                                        Si3 = String.format("%.2f", i3);
                                    }
                                    if ((p14%1)==0) {
                                        Sp14 = new BigDecimal(p14).toPlainString();
                                    } else {
                                        Sp14 = String.format("%.2f", p14);
                                    }
                                    if ((p15%1)==0) {
                                        Sp15 = new BigDecimal(p15).toPlainString();
                                    } else {
                                        Sp15 = String.format("%.2f", p15);
                                    }
                                    if ((p16%1)==0) {
                                        Sp16 = new BigDecimal(p16).toPlainString();
                                    } else {
                                        Sp16 = String.format("%.2f", p16);
                                    }
                                    if ((i4%1)==0) {
                                        Si4 = new BigDecimal(i4).toPlainString();
                                    } else {
                                        Si4 = String.format("%.2f", i4);
                                    }
                                    // matriz4 shows the state after step 4; its cells 2, 10 and 14
                                    // are quoted later in the step messages.
                                    matriz4[0].setText(Sp1);
                                    matriz4[1].setText(Sp2);
                                    matriz4[2].setText(Sp3);
                                    matriz4[3].setText(Sp4);
                                    matriz4[4].setText(Sp5);
                                    matriz4[5].setText(Sp6);
                                    matriz4[6].setText(Sp7);
                                    matriz4[7].setText(Sp8);
                                    matriz4[8].setText(Sp9);
                                    matriz4[9].setText(Sp10);
                                    matriz4[10].setText(Sp11);
                                    matriz4[11].setText(Sp12);
                                    matriz4[12].setText(Sp13);
                                    matriz4[13].setText(Sp14);
                                    matriz4[14].setText(Sp15);
                                    matriz4[15].setText(Sp16);
                                    m4igualdad[0].setText(Si1);
                                    m4igualdad[1].setText(Si2);
                                    m4igualdad[2].setText(Si3);
                                    m4igualdad[3].setText(Si4);
                                    // Step 5 divides row 3 by p11. p9 and p10 are not touched
                                    // because steps 2 and 4 made them 0, so only p11, p12 and i3
                                    // change, with the pivot last; in the example p11 is 1 and i3
                                    // stays 7.
                                    p12 = p12/p11;i3 = i3/p11;p11=p11/p11;
                                    if ((p11%1)==0) {
                                        Sp11 = new BigDecimal(p11).toPlainString();
                                    } else {
                                        Sp11 = String.format("%.2f", p11);
                                    }
                                    if ((p12%1)==0) {
                                        Sp12 = new BigDecimal(p12).toPlainString();
                                    } else {
                                        Sp12 = String.format("%.2f", p12);
                                    }
                                    if ((i3%1)==0) {
                                        Si3 = new BigDecimal(i3).toPlainString();
                                    } else {
                                        Si3 = String.format("%.2f", i3);
                                    }
                                    // matriz5 changes only row 3; its cell 11 is quoted as one of
                                    // the last multipliers in the final message.
                                    matriz5[0].setText(Sp1);
                                    matriz5[1].setText(Sp2);
                                    matriz5[2].setText(Sp3);
                                    matriz5[3].setText(Sp4);
                                    matriz5[4].setText(Sp5);
                                    matriz5[5].setText(Sp6);
                                    matriz5[6].setText(Sp7);
                                    matriz5[7].setText(Sp8);
                                    matriz5[8].setText(Sp9);
                                    matriz5[9].setText(Sp10);
                                    matriz5[10].setText(Sp11);
                                    matriz5[11].setText(Sp12);
                                    matriz5[12].setText(Sp13);
                                    matriz5[13].setText(Sp14);
                                    matriz5[14].setText(Sp15);
                                    matriz5[15].setText(Sp16);
                                    m5igualdad[0].setText(Si1);
                                    m5igualdad[1].setText(Si2);
                                    m5igualdad[2].setText(Si3);
                                    m5igualdad[3].setText(Si4);
                                    // Step 6 clears column 3 in rows 1, 2 and 4, with row 3 as the
                                    // pivot row. p3, p7 and p15 are the multipliers and are
                                    // updated last. Columns 1 and 2 are skipped because row 3
                                    // holds 0 there after steps 2 and 4.
                                    p4 = p4-(p3*p12);i1 = i1-(p3*i3);p3=p3-(p3*p11);
                                    p8 = p8-(p7*p12);i2 = i2-(p7*i3);p7=p7-(p7*p11);
                                    p16 = p16-(p15*p12);i4 = i4-(p15*i3);p15=p15-(p15*p11);
                                    if ((p3%1)==0) {
                                        Sp3 = new BigDecimal(p3).toPlainString();
                                    } else {
                                        Sp3 = String.format("%.2f", p3);
                                    }
                                    if ((p4%1)==0) {
                                        Sp4 = new BigDecimal(p4).toPlainString();
                                    } else {
                                        Sp4 = String.format("%.2f", p4);
                                    }
                                    if ((i1%1)==0) {
                                        Si1 = new BigDecimal(i1).toPlainString();
                                    } else {
                                        Si1 = String.format("%.2f", i1);
                                    }
                                    if ((p7%1)==0) {
                                        Sp7 = new BigDecimal(p7).toPlainString();
                                    } else {
                                        Sp7 = String.format("%.2f", p7);
                                    }
                                    if ((p8%1)==0) {
                                        Sp8 = new BigDecimal(p8).toPlainString();
                                    } else {
                                        Sp8 = String.format("%.2f", p8);
                                    }
                                    if ((i2%1)==0) {
                                        Si2 = new BigDecimal(i2).toPlainString();
                                    } else {
                                        Si2 = String.format("%.2f", i2);
                                    }
                                    if ((p15%1)==0) {
                                        Sp15 = new BigDecimal(p15).toPlainString();
                                    } else {
                                        Sp15 = String.format("%.2f", p15);
                                    }
                                    if ((p16%1)==0) {
                                        Sp16 = new BigDecimal(p16).toPlainString();
                                    } else {
                                        Sp16 = String.format("%.2f", p16);
                                    }
                                    if ((i4%1)==0) {
                                        Si4 = new BigDecimal(i4).toPlainString();
                                    } else {
                                        Si4 = String.format("%.2f", i4);
                                    }
                                    // matriz6 supplies the last pivot (cell 15) and two of the
                                    // last multipliers (cells 3 and 7) for the messages.
                                    matriz6[0].setText(Sp1);
                                    matriz6[1].setText(Sp2);
                                    matriz6[2].setText(Sp3);
                                    matriz6[3].setText(Sp4);
                                    matriz6[4].setText(Sp5);
                                    matriz6[5].setText(Sp6);
                                    matriz6[6].setText(Sp7);
                                    matriz6[7].setText(Sp8);
                                    matriz6[8].setText(Sp9);
                                    matriz6[9].setText(Sp10);
                                    matriz6[10].setText(Sp11);
                                    matriz6[11].setText(Sp12);
                                    matriz6[12].setText(Sp13);
                                    matriz6[13].setText(Sp14);
                                    matriz6[14].setText(Sp15);
                                    matriz6[15].setText(Sp16);
                                    m6igualdad[0].setText(Si1);
                                    m6igualdad[1].setText(Si2);
                                    m6igualdad[2].setText(Si3);
                                    m6igualdad[3].setText(Si4);
                                    // Step 7 divides row 4 by p16. Because p13..p15 are already 0,
                                    // only the constant and the pivot change, with the pivot last;
                                    // in the example 0, 0, 0, 4 | 8 becomes 0, 0, 0, 1 | 2.
                                    i4=i4/p16;p16=p16/p16;
                                    if ((p16%1)==0) {
                                        Sp16 = new BigDecimal(p16).toPlainString();
                                    } else {
                                        Sp16 = String.format("%.2f", p16);
                                    }
                                    if ((i4%1)==0) {
                                        Si4 = new BigDecimal(i4).toPlainString();
                                    } else {
                                        Si4 = String.format("%.2f", i4);
                                    }
                                    // matriz7 differs from matriz6 only in p16 and i4.
                                    matriz7[0].setText(Sp1);
                                    matriz7[1].setText(Sp2);
                                    matriz7[2].setText(Sp3);
                                    matriz7[3].setText(Sp4);
                                    matriz7[4].setText(Sp5);
                                    matriz7[5].setText(Sp6);
                                    matriz7[6].setText(Sp7);
                                    matriz7[7].setText(Sp8);
                                    matriz7[8].setText(Sp9);
                                    matriz7[9].setText(Sp10);
                                    matriz7[10].setText(Sp11);
                                    matriz7[11].setText(Sp12);
                                    matriz7[12].setText(Sp13);
                                    matriz7[13].setText(Sp14);
                                    matriz7[14].setText(Sp15);
                                    matriz7[15].setText(Sp16);
                                    m7igualdad[0].setText(Si1);
                                    m7igualdad[1].setText(Si2);
                                    m7igualdad[2].setText(Si3);
                                    m7igualdad[3].setText(Si4);
                                    // Step 8 clears column 4 in rows 1-3, leaving the identity on
                                    // the left and the solution in i1..i4. In the example p4, p8
                                    // and p12 are 0, so those rows stay as they are and the
                                    // answers are -1, 2, 7 and 2.
                                    i1 = i1-(p4*i4);p4=p4-(p4*p16);
                                    i2 = i2-(p8*i4);p8=p8-(p8*p16);
                                    i3 = i3-(p12*i4);p12=p12-(p12*p16);
                                    if ((p4%1)==0) {
                                        Sp4 = new BigDecimal(p4).toPlainString();
                                    } else {
                                        Sp4 = String.format("%.2f", p4);
                                    }
                                    if ((i1%1)==0) {
                                        Si1 = new BigDecimal(i1).toPlainString();
                                    } else {
                                        Si1 = String.format("%.2f", i1);
                                    }
                                    if ((p8%1)==0) {
                                        Sp8 = new BigDecimal(p8).toPlainString();
                                    } else {
                                        Sp8 = String.format("%.2f", p8);
                                    }
                                    if ((i2%1)==0) {
                                        Si2 = new BigDecimal(i2).toPlainString();
                                    } else {
                                        Si2 = String.format("%.2f", i2);
                                    }
                                    if ((p12%1)==0) {
                                        Sp12 = new BigDecimal(p12).toPlainString();
                                    } else {
                                        Sp12 = String.format("%.2f", p12);
                                    }
                                    if ((i3%1)==0) {
                                        Si3 = new BigDecimal(i3).toPlainString();
                                    } else {
                                        Si3 = String.format("%.2f", i3);
                                    }
                                    // matriz8 is the fully reduced system; its constants column
                                    // shows the same strings as the answer views below.
                                    matriz8[0].setText(Sp1);
                                    matriz8[1].setText(Sp2);
                                    matriz8[2].setText(Sp3);
                                    matriz8[3].setText(Sp4);
                                    matriz8[4].setText(Sp5);
                                    matriz8[5].setText(Sp6);
                                    matriz8[6].setText(Sp7);
                                    matriz8[7].setText(Sp8);
                                    matriz8[8].setText(Sp9);
                                    matriz8[9].setText(Sp10);
                                    matriz8[10].setText(Sp11);
                                    matriz8[11].setText(Sp12);
                                    matriz8[12].setText(Sp13);
                                    matriz8[13].setText(Sp14);
                                    matriz8[14].setText(Sp15);
                                    matriz8[15].setText(Sp16);
                                    m8igualdad[0].setText(Si1);
                                    m8igualdad[1].setText(Si2);
                                    m8igualdad[2].setText(Si3);
                                    m8igualdad[3].setText(Si4);
                                    // Answer views found by ids resx1..resx4, which are separate
                                    // from the resx_1..resx_4 views that Cramer writes. They show
                                    // the formatted Si strings, so the two-decimal rounding
                                    // applies to the answers too.
                                    TextView resux1 = (TextView) rootView.findViewById(R.id.resx1);
                                    TextView resux2 = (TextView) rootView.findViewById(R.id.resx2);
                                    TextView resux3 = (TextView) rootView.findViewById(R.id.resx3);
                                    TextView resux4 = (TextView) rootView.findViewById(R.id.resx4);
                                    resux1.setText(Si1);
                                    resux2.setText(Si2);
                                    resux3.setText(Si3);
                                    resux4.setText(Si4);
                                    // Shows the input and result containers and the Gauss Jordan
                                    // container, and hides containers 1 and 2.
                                    contenedormatriz.setVisibility(View.VISIBLE);
                                    contenedorresultado.setVisibility(View.VISIBLE);
                                    contenedormetodo[0].setVisibility(View.VISIBLE);
                                    contenedormetodo[1].setVisibility(View.GONE);
                                    contenedormetodo[2].setVisibility(View.GONE);
                                    // Eight explanation texts, one per step. Each joins a string
                                    // resource with values read back from the displayed grids, so
                                    // the numbers quoted are the same rounded strings the user
                                    // sees.
                                    TextView[] msg = new TextView[8];
                                    String[] textos = new String[8];
                                    msg[0] = (TextView) rootView.findViewById(R.id.msg1);
                                    msg[1] = (TextView) rootView.findViewById(R.id.msg2);
                                    msg[2] = (TextView) rootView.findViewById(R.id.msg3);
                                    msg[3] = (TextView) rootView.findViewById(R.id.msg4);
                                    msg[4] = (TextView) rootView.findViewById(R.id.msg5);
                                    msg[5] = (TextView) rootView.findViewById(R.id.msg6);
                                    msg[6] = (TextView) rootView.findViewById(R.id.msg7);
                                    msg[7] = (TextView) rootView.findViewById(R.id.msg8);
                                    // Step 1 text quotes the original first pivot from matriz,
                                    // because Sp1 already holds the divided value 1.
                                    textos[0] = getString(R.string.m14x4) + " " + matriz[0].getText();
                                    // Step 2 text quotes the three multipliers p5, p9 and p13 as
                                    // shown in matriz1, before step 2 cleared them.
                                    textos[1] = getString(R.string.m24x4) + " " + matriz1[4].getText() + "\n \n" + getString(R.string.m34x4) + " " + matriz1[8].getText() + "\n \n" + getString(R.string.m44x4) + " " + matriz1[12].getText();
                                    // Step 3 text quotes the pivot p6 from matriz2, before step 3
                                    // divided it to 1.
                                    textos[2] = getString(R.string.m54x4) + " " + matriz2[5].getText();
                                    // Step 4 multipliers: p2 comes from matriz1, since row 1 does
                                    // not change between steps 1 and 3. p10 and p14 come from
                                    // matriz2, which still match matriz3 because step 3 only
                                    // changed row 2.
                                    textos[3] = getString(R.string.m64x4) + " " + matriz1[1].getText() + "\n \n" + getString(R.string.m74x4) + " " + matriz2[9].getText() + "\n \n" + getString(R.string.m84x4) + " " + matriz2[13].getText();
                                    // Step 5 pivot p11, as it stood after step 4.
                                    textos[4] = getString(R.string.m94x4) + " " + matriz4[10].getText();
                                    // Step 6 multipliers: p3 and p15 come from matriz4 and p7 from
                                    // matriz3. Row 2 did not change in step 4, so matriz3 and
                                    // matriz4 show the same p7.
                                    textos[5] = getString(R.string.m104x4) + " " + matriz4[2].getText() + " \n \n" + getString(R.string.m114x4) + " " + matriz3[6].getText() + " \n \n" + getString(R.string.m124x4) + " " + matriz4[14].getText();
                                    // Step 7 pivot p16, as it stood after step 6.
                                    textos[6] = getString(R.string.m134x4) + " " + matriz6[15].getText();
                                    // Step 8 multipliers: p4 and p8 come from matriz6 and p12 from
                                    // matriz5, which matches matriz6's cell 11 because step 6 left
                                    // row 3 unchanged.
                                    textos[7] = getString(R.string.m144x4) + " " + matriz6[3].getText() + " \n \n" + getString(R.string.m154x4) + " " + matriz6[7].getText() + " \n \n" + getString(R.string.m164x4) + " " + matriz5[11].getText();
                                    // Writes the texts to msg1..msg8 in step order; the bound 7 is
                                    // inclusive, so all eight are set.
                                    for (int i=0; i<=7; i++) {
                                        msg[i].setText(textos[i]);
                                    }
                                    break;
                                // Cramer's rule: xk is the determinant of the matrix with column k
                                // replaced by the constants, divided by the determinant of the
                                // coefficient matrix. All five determinants are written out as
                                // closed formulas on p1..p16 and i1..i4, with the rows in the
                                // order typed, since ordenarFilas only runs for Gauss Jordan.
                                case "Cramer":
                                    i1 = digualdad[0];i2 = digualdad[1];i3 = digualdad[2];i4 = digualdad[3];
                                    // Determinant by cofactor expansion down column 1: p1, p5, p9
                                    // and p13 each multiply their 3x3 minor with alternating
                                    // signs, and each minor is expanded the same way. A term
                                    // written a*b + c*d*-1 means a*b - c*d. Example: a diagonal of
                                    // 2, 2, 2, 2 with zeros elsewhere gives 2*(2*(2*2 - 0)) = 16.
                                    Double deltas = (p1 * ((p6 * (p11 * p16 + p15 * p12 * -1)) - (p10 * (p7 * p16 + p15 * p8 * -1)) + (p14 * (p7 * p12 + p11 * p8 * -1))))
                                            - (p5 * ((p2 * (p11 * p16 + p15 * p12 * -1)) - (p10 * (p3 * p16 + p15 * p4 * -1)) + (p14 * (p3 * p12 + p11 * p4 * -1))))
                                            + (p9 * ((p2 * (p7 * p16 + p15 * p8 * -1)) - (p6 * (p3 * p16 + p15 * p4 * -1)) + (p14 * (p3 * p8 + p7 * p4 * -1))))
                                            - (p13 * ((p2 * (p7 * p12 + p11 * p8 * -1)) - (p6 * (p3 * p12 + p11 * p4 * -1)) + (p10 * (p3 * p8 + p7 * p4 * -1))));
                                    // Same expansion with column 1 replaced by i1..i4: only the
                                    // outer factors change, and the minors are the same as in
                                    // deltas. With the diagonal example and constants 4, 6, 8, 10
                                    // this gives 4*(2*(2*2)) = 32.
                                    Double delta1 = (i1 * ((p6 * (p11 * p16 + p15 * p12 * -1)) - (p10 * (p7 * p16 + p15 * p8 * -1)) + (p14 * (p7 * p12 + p11 * p8 * -1))))
                                            - (i2 * ((p2 * (p11 * p16 + p15 * p12 * -1)) - (p10 * (p3 * p16 + p15 * p4 * -1)) + (p14 * (p3 * p12 + p11 * p4 * -1))))
                                            + (i3 * ((p2 * (p7 * p16 + p15 * p8 * -1)) - (p6 * (p3 * p16 + p15 * p4 * -1)) + (p14 * (p3 * p8 + p7 * p4 * -1))))
                                            - (i4 * ((p2 * (p7 * p12 + p11 * p8 * -1)) - (p6 * (p3 * p12 + p11 * p4 * -1)) + (p10 * (p3 * p8 + p7 * p4 * -1))));
                                    // Column 2 replaced: inside each minor, the entries that were
                                    // p2, p6, p10 and p14 become the matching constants, while the
                                    // outer factors p1, p5, p9 and p13 stay.
                                    Double delta2 = (p1 * ((i2 * (p11 * p16 + p15 * p12 * -1)) - (i3 * (p7 * p16 + p15 * p8 * -1)) + (i4 * (p7 * p12 + p11 * p8 * -1))))
                                            - (p5 * ((i1 * (p11 * p16 + p15 * p12 * -1)) - (i3 * (p3 * p16 + p15 * p4 * -1)) + (i4 * (p3 * p12 + p11 * p4 * -1))))
                                            + (p9 * ((i1 * (p7 * p16 + p15 * p8 * -1)) - (i2 * (p3 * p16 + p15 * p4 * -1)) + (i4 * (p3 * p8 + p7 * p4 * -1))))
                                            - (p13 * ((i1 * (p7 * p12 + p11 * p8 * -1)) - (i2 * (p3 * p12 + p11 * p4 * -1)) + (i3 * (p3 * p8 + p7 * p4 * -1))));
                                    // Column 3 replaced: p3, p7, p11 and p15 become i1..i4 inside
                                    // the 2x2 parts of each minor.
                                    Double delta3 = (p1 * ((p6 * (i3 * p16 + i4 * p12 * -1)) - (p10 * (i2 * p16 + i4 * p8 * -1)) + (p14 * (i2 * p12 + i3 * p8 * -1))))
                                            - (p5 * ((p2 * (i3 * p16 + i4 * p12 * -1)) - (p10 * (i1 * p16 + i4 * p4 * -1)) + (p14 * (i1 * p12 + i3 * p4 * -1))))
                                            + (p9 * ((p2 * (i2 * p16 + i4 * p8 * -1)) - (p6 * (i1 * p16 + i4 * p4 * -1)) + (p14 * (i1 * p8 + i2 * p4 * -1))))
                                            - (p13 * ((p2 * (i2 * p12 + i3 * p8 * -1)) - (p6 * (i1 * p12 + i3 * p4 * -1)) + (p10 * (i1 * p8 + i2 * p4 * -1))));
                                    // Column 4 replaced: p4, p8, p12 and p16 become i1..i4 inside
                                    // the 2x2 parts of each minor.
                                    Double delta4 = (p1 * ((p6 * (p11 * i4 + p15 * i3 * -1)) - (p10 * (p7 * i4 + p15 * i2 * -1)) + (p14 * (p7 * i3 + p11 * i2 * -1))))
                                            - (p5 * ((p2 * (p11 * i4 + p15 * i3 * -1)) - (p10 * (p3 * i4 + p15 * i1 * -1)) + (p14 * (p3 * i3 + p11 * i1 * -1))))
                                            + (p9 * ((p2 * (p7 * i4 + p15 * i2 * -1)) - (p6 * (p3 * i4 + p15 * i1 * -1)) + (p14 * (p3 * i2 + p7 * i1 * -1))))
                                            - (p13 * ((p2 * (p7 * i3 + p11 * i2 * -1)) - (p6 * (p3 * i3 + p11 * i1 * -1)) + (p10 * (p3 * i2 + p7 * i1 * -1))));
                                    // Determinants use the shared display rule, so a whole result
                                    // such as 16.0 prints as "16".
                                    if ((deltas%1)==0) {
                                        sdeltas = new BigDecimal(deltas).toPlainString();
                                    } else {
                                        sdeltas = String.format("%.2f", deltas);
                                    }
                                    if ((delta1%1)==0) {
                                        sdelta1 = new BigDecimal(delta1).toPlainString();
                                    } else {
                                        sdelta1 = String.format("%.2f", delta1);
                                    }
                                    if ((delta2%1)==0) {
                                        sdelta2 = new BigDecimal(delta2).toPlainString();
                                    } else {
                                        sdelta2 = String.format("%.2f", delta2);
                                    }
                                    if ((delta3%1)==0) {
                                        sdelta3 = new BigDecimal(delta3).toPlainString();
                                    } else {
                                        sdelta3 = String.format("%.2f", delta3);
                                    }
                                    if ((delta4%1)==0) {
                                        sdelta4 = new BigDecimal(delta4).toPlainString();
                                    } else {
                                        sdelta4 = String.format("%.2f", delta4);
                                    }
                                    // Each determinant's value is printed after its matrix,
                                    // prefixed with " = ".
                                    dsres.setText(" = " + sdeltas);
                                    d1res.setText(" = " + sdelta1);
                                    d2res.setText(" = " + sdelta2);
                                    d3res.setText(" = " + sdelta3);
                                    d4res.setText(" = " + sdelta4);
                                    // Numerator and denominator of each fraction are shown before
                                    // dividing; the denominator string is the same for all four
                                    // unknowns.
                                    resdx1.setText(sdelta1);
                                    resdx2.setText(sdelta2);
                                    resdx3.setText(sdelta3);
                                    resdx4.setText(sdelta4);
                                    resdsx1.setText(sdeltas);
                                    resdsx2.setText(sdeltas);
                                    resdsx3.setText(sdeltas);
                                    resdsx4.setText(sdeltas);
                                    // Example: 32 / 16 gives res1 = 2.0, shown as "2". A zero
                                    // deltas makes each quotient Infinity, or NaN when the
                                    // numerator is also 0, rather than throwing, and those values
                                    // print through String.format.
                                    Double res1 = delta1/deltas;
                                    Double res2 = delta2/deltas;
                                    Double res3 = delta3/deltas;
                                    Double res4 = delta4/deltas;
                                    // Quotients use the same rule, so 7/3 prints as "2.33" while
                                    // 8/4 prints as "2".
                                    if ((res1%1)==0) {
                                        sres1 = new BigDecimal(res1).toPlainString();
                                    } else {
                                        sres1 = String.format("%.2f", res1);
                                    }
                                    if ((res2%1)==0) {
                                        sres2 = new BigDecimal(res2).toPlainString();
                                    } else {
                                        sres2 = String.format("%.2f", res2);
                                    }
                                    if ((res3%1)==0) {
                                        sres3 = new BigDecimal(res3).toPlainString();
                                    } else {
                                        sres3 = String.format("%.2f", res3);
                                    }
                                    if ((res4%1)==0) {
                                        sres4 = new BigDecimal(res4).toPlainString();
                                    } else {
                                        sres4 = String.format("%.2f", res4);
                                    }
                                    // Final answers, each prefixed with " =  ".
                                    resx1.setText(" =  " + sres1);
                                    resx2.setText(" =  " + sres2);
                                    resx3.setText(" =  " + sres3);
                                    resx4.setText(" =  " + sres4);
                                    // Shows the input and result containers and the Cramer
                                    // container, and hides containers 0 and 2.
                                    contenedormatriz.setVisibility(View.VISIBLE);
                                    contenedorresultado.setVisibility(View.VISIBLE);
                                    contenedormetodo[0].setVisibility(View.GONE);
                                    contenedormetodo[1].setVisibility(View.VISIBLE);
                                    contenedormetodo[2].setVisibility(View.GONE);
                                    break;
                                // The third method only shows its name in a toast. No result
                                // container is made visible, although the label already reads
                                // Limpiar.
                                case "Eliminación Gaussiana":
                                    Toast.makeText(getContext(), tipo, Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } else {
                            // Any field without a number stops here with the falta_dato message.
                            // Nothing is parsed or copied, and the button keeps its label.
                            Toast.makeText(getContext(), getString(R.string.falta_dato), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Clears all 20 inputs and hides the result area.
                    case "Limpiar":
                        // The label is not set in this case: setText on each field fires the
                        // watchers added in onCreateView, and they put the label back to Calcular.
                        for (int i = 0; i < 16; i++) {
                            txt[i].setText(null);
                        }
                        // contenedormetodo has three entries, so the loop runs to 3 and hides each
                        // method container; the fourth constant is cleared separately after it.
                        for (int i = 0; i < 3; i++) {
                            igualdad[i].setText(null);
                            contenedormetodo[i].setVisibility(View.GONE);
                        }
                        igualdad[3].setText(null);
                        // Only the result area is hidden; the display grids keep their old text
                        // until the next calculation overwrites it.
                        contenedorresultado.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Returns the inflated root, whose child views the listeners above hold and write to.
        return rootView;
    }

}
