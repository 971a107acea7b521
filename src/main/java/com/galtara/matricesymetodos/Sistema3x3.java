/*
 * Solves a three-by-three linear system typed into twelve fields, by Gauss Jordan or by Cramer's
 * rule, and lays out the working on screen. onCreateView binds every input and result view, and
 * then a single click listener does all the work. It checks and parses the nine coefficients
 * (row-major, so p1..p3 are row 1) and the three constants, copies them into display grids, and
 * branches on the "tipo" argument. The button's label is the mode: a successful check switches it
 * to the clear action, and any edit, caught by the text watchers, switches it back to the compute
 * action. The scalar fields p1..p9 and i1..i3 are working state that each press overwrites.
 */
package com.galtara.matricesymetodos;

import android.content.Context;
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
 * Fragment whose whole behaviour is wired inside onCreateView; it keeps no state across presses
 * beyond the view references and the last computed values held in its fields.
 */
public class Sistema3x3 extends Fragment {
    /**
     * Both the trigger and the state holder: its text decides whether a press computes or clears,
     * so every place that changes the label changes what the next press does.
     */
    Button calcular;
    /**
     * The nine coefficient inputs in row-major order; index 0..2 is the first equation, 3..5 the
     * second, 6..8 the third, matching p1..p9.
     */
    EditText[] txts=new EditText[9];
    /**
     * Read-only copy of the coefficients shown above the chosen method. After the check passes,
     * its text is what p is parsed from.
     */
    TextView[] matriz=new TextView[9];
    /**
     * Grids for Cramer's rule: fila1 holds the plain coefficient matrix, and fila2, fila3 and
     * fila4 each get one column replaced by the constants.
     */
    TextView[] fila1=new TextView[9];
    TextView[] fila2=new TextView[9];
    TextView[] fila3=new TextView[9];
    TextView[] fila4=new TextView[9];
    /**
     * Inputs for the three right-hand-side constants, one per equation, in the same row order as
     * txts.
     */
    EditText[] igualdad=new EditText[3];
    /**
     * Displayed copy of the constants, filled from igualdad in the same pass that parses
     * digualdad.
     */
    TextView[] tvigualdad=new TextView[3];
    /**
     * Constant columns of the six Gauss Jordan step grids; each is looked up only when the Gauss
     * Jordan branch runs.
     */
    TextView[] m1igualdad=new TextView[3];
    TextView[] m2igualdad=new TextView[3];
    TextView[] m3igualdad=new TextView[3];
    TextView[] m4igualdad=new TextView[3];
    TextView[] m5igualdad=new TextView[3];
    TextView[] m6igualdad=new TextView[3];
    /**
     * Coefficients as scalars, reloaded from p on every press. Gauss Jordan overwrites them step
     * by step, while Cramer reads them unchanged.
     */
    Double p1,p2,p3,p4,p5,p6,p7,p8,p9;
    Double i1,i2,i3;
    /**
     * Parsed coefficients in the same row-major order as txts; the row ordering call before the
     * method switch receives this array.
     */
    Double[] p=new Double[9];
    /**
     * Parsed constants, index k belonging to equation k.
     */
    Double[] digualdad=new Double[3];
    /**
     * Method panels by index: 0 for Gauss Jordan, 1 for Cramer, 2 for the elimination option. Each
     * branch shows its own panel and hides the other two, and clearing hides all three.
     */
    RelativeLayout[] contenedormetodo=new RelativeLayout[3];
    LinearLayout contenedorresultado;
    RelativeLayout contenedormatriz;
    Bundle datorecibido;
    String tipo;
    /**
     * Cramer result views: x1..x3 show each unknown, and drs1..drs3 show the main determinant
     * under each fraction.
     */
    TextView x1,x2,x3,drs1,drs2,drs3;
    TextView dr1,dr2,dr3;
    /**
     * Cramer labels that show " = " followed by the main determinant (Rs) and each column-replaced
     * determinant (R1..R3).
     */
    TextView Rs,R1,R2,R3;
    View rootView;
    /**
     * Formatted Cramer solutions, kept as fields only so the click listener can assign them.
     */
    String sres1,sres2,sres3;
    /**
     * Formatted determinants: sdeltas for the coefficient matrix, and sdelta1..sdelta3 for the
     * matrices with column 1, 2 or 3 replaced.
     */
    String sdeltas,sdelta1,sdelta2,sdelta3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching to the container is left to the fragment manager; inflate only builds the tree
        // here.
        rootView = inflater.inflate(R.layout.sistema3x3,container,false);
        // The fragment must be created with an argument bundle that carries "tipo"; the next line
        // reads it without a check.
        datorecibido=this.getArguments();
        // Chooses the solving branch; only "Gauss Jordan", "Cramer" and "Eliminación Gaussiana"
        // reach a case, and any other value parses the inputs and then does nothing more.
        tipo=datorecibido.getString("tipo");
        //Guassjordan----
        TextView [] matriz1=new TextView[9];
        // The six step grids are locals filled only inside the Gauss Jordan branch, so Cramer
        // presses never look them up.
        TextView[] matriz2=new TextView[9];
        TextView[] matriz3=new TextView[9];
        TextView[] matriz4=new TextView[9];
        TextView[] matriz5=new TextView[9];
        TextView[] matriz6=new TextView[9];
        //-------
        contenedorresultado=(LinearLayout)rootView.findViewById(R.id.contedorderesultados);
        // The resource ids fix the index meaning used by every visibility switch below.
        contenedormetodo[0]=(RelativeLayout) rootView.findViewById(R.id.contenedorgaus);
        contenedormetodo[1]=(RelativeLayout)rootView.findViewById(R.id.contendorcramer);
        contenedormetodo[2]=(RelativeLayout) rootView.findViewById(R.id.contenedorelimininacion);
        contenedormatriz=(RelativeLayout)rootView.findViewById(R.id.contenedormatriz);
        igualdad[0]=(EditText)rootView.findViewById(R.id.txt3_i0);
        igualdad[1]=(EditText)rootView.findViewById(R.id.txt3_i1);
        igualdad[2]=(EditText)rootView.findViewById(R.id.txt3_i2);
        tvigualdad[0]=(TextView)rootView.findViewById(R.id.m1i1);
        tvigualdad[1]=(TextView)rootView.findViewById(R.id.m1i2);
        tvigualdad[2]=(TextView)rootView.findViewById(R.id.m1i3);
        // Element order must stay row-major, because the Gauss Jordan arithmetic treats p[0..2] as
        // row 1, p[3..5] as row 2 and p[6..8] as row 3.
        txts[0]=(EditText) rootView.findViewById(R.id.txt3_p1);
        txts[1]=(EditText)rootView.findViewById(R.id.txt3_p2);
        txts[2]=(EditText)rootView.findViewById(R.id.txt3_p3);
        txts[3]=(EditText)rootView.findViewById(R.id.txt3_p4);
        txts[4]=(EditText)rootView.findViewById(R.id.txt3_p5);
        txts[5]=(EditText)rootView.findViewById(R.id.txt3_p6);
        txts[6]=(EditText)rootView.findViewById(R.id.txt3_p7);
        txts[7]=(EditText)rootView.findViewById(R.id.txt3_p8);
        txts[8]=(EditText)rootView.findViewById(R.id.txt3_p9);
        matriz[0]=(TextView)rootView.findViewById(R.id.m1p1);
        matriz[1]=(TextView)rootView.findViewById(R.id.m1p2);
        matriz[2]=(TextView)rootView.findViewById(R.id.m1p3);
        matriz[3]=(TextView)rootView.findViewById(R.id.m1p4);
        matriz[4]=(TextView)rootView.findViewById(R.id.m1p5);
        matriz[5]=(TextView)rootView.findViewById(R.id.m1p6);
        matriz[6]=(TextView)rootView.findViewById(R.id.m1p7);
        matriz[7]=(TextView)rootView.findViewById(R.id.m1p8);
        matriz[8]=(TextView)rootView.findViewById(R.id.m1p9);
        // matriz Algoritmo cramer
        fila1[0]=(TextView) rootView.findViewById(R.id.f1p1);
        // fila1 is never altered after the copy, so it stays the coefficient matrix whose
        // determinant is deltas.
        fila1[1]=(TextView)rootView.findViewById(R.id.f1p2);
        fila1[2]=(TextView)rootView.findViewById(R.id.f1p3);
        fila1[3]=(TextView)rootView.findViewById(R.id.f1p4);
        fila1[4]=(TextView)rootView.findViewById(R.id.f1p5);
        fila1[5]=(TextView)rootView.findViewById(R.id.f1p6);
        fila1[6]=(TextView)rootView.findViewById(R.id.f1p7);
        fila1[7]=(TextView)rootView.findViewById(R.id.f1p8);
        fila1[8]=(TextView)rootView.findViewById(R.id.f1p9);
        // fila2 starts as a coefficient copy; cells 0, 3 and 6 are then overwritten with the
        // constants.
        fila2[0]=(TextView) rootView.findViewById(R.id.f2p1);
        fila2[1]=(TextView)rootView.findViewById(R.id.f2p2);
        fila2[2]=(TextView)rootView.findViewById(R.id.f2p3);
        fila2[3]=(TextView)rootView.findViewById(R.id.f2p4);
        fila2[4]=(TextView)rootView.findViewById(R.id.f2p5);
        fila2[5]=(TextView)rootView.findViewById(R.id.f2p6);
        fila2[6]=(TextView)rootView.findViewById(R.id.f2p7);
        fila2[7]=(TextView)rootView.findViewById(R.id.f2p8);
        fila2[8]=(TextView)rootView.findViewById(R.id.f2p9);
        fila3[0]=(TextView) rootView.findViewById(R.id.f3p1);
        fila3[1]=(TextView)rootView.findViewById(R.id.f3p2);
        fila3[2]=(TextView)rootView.findViewById(R.id.f3p3);
        fila3[3]=(TextView)rootView.findViewById(R.id.f3p4);
        fila3[4]=(TextView)rootView.findViewById(R.id.f3p5);
        fila3[5]=(TextView)rootView.findViewById(R.id.f3p6);
        fila3[6]=(TextView)rootView.findViewById(R.id.f3p7);
        fila3[7]=(TextView)rootView.findViewById(R.id.f3p8);
        fila3[8]=(TextView)rootView.findViewById(R.id.f3p9);
        // fila4 gets the constants in cells 2, 5 and 8, forming the delta3 matrix.
        fila4[0]=(TextView) rootView.findViewById(R.id.f4p1);
        fila4[1]=(TextView)rootView.findViewById(R.id.f4p2);
        fila4[2]=(TextView)rootView.findViewById(R.id.f4p3);
        fila4[3]=(TextView)rootView.findViewById(R.id.f4p4);
        fila4[4]=(TextView)rootView.findViewById(R.id.f4p5);
        fila4[5]=(TextView)rootView.findViewById(R.id.f4p6);
        fila4[6]=(TextView)rootView.findViewById(R.id.f4p7);
        fila4[7]=(TextView)rootView.findViewById(R.id.f4p8);
        fila4[8]=(TextView)rootView.findViewById(R.id.f4p9);
        // Labels beside each Cramer grid that show its determinant.
        Rs=(TextView) rootView.findViewById(R.id.Rs);
        R1=(TextView) rootView.findViewById(R.id.R1);
        R2=(TextView) rootView.findViewById(R.id.R2);
        R3=(TextView) rootView.findViewById(R.id.R3);
        // Numerators of the three result fractions; drs1..drs3 below are their shared denominator.
        dr1=(TextView)rootView.findViewById(R.id.dr1);
        dr2=(TextView)rootView.findViewById(R.id.dr2);
        dr3=(TextView)rootView.findViewById(R.id.dr3);
        drs1=(TextView)rootView.findViewById(R.id.drs1);
        drs2=(TextView)rootView.findViewById(R.id.drs2);
        drs3=(TextView)rootView.findViewById(R.id.drs3);
        x1=(TextView)rootView.findViewById(R.id.x1);
        x2=(TextView)rootView.findViewById(R.id.x2);
        x3=(TextView)rootView.findViewById(R.id.x3);
        // The label set here from a string resource is the one the listener compares, so its text
        // must match the literal "Calcular" for a press to compute.
        calcular=(Button)rootView.findViewById(R.id.btncalcular);
        // Any edit of a coefficient resets the label to the compute action, so results left on
        // screen are never cleared by a press meant to recompute.
        for (int i=0;i<9;i++){//evento cuando cambia el texto de un edittext
            txts[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Set both before and during the change; afterTextChanged has nothing to do.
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
        // The same reset for the three constant inputs, so editing either kind of field re-arms
        // computing.
        for (int i=0;i<3;i++){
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
        // One listener handles both modes by reading the button's current label on each press.
        calcular.setOnClickListener(new Button.OnClickListener() {//evento booton calcular
            @Override
            public void onClick(View v) {
                // Hides the keyboard first so the results below the inputs are not covered.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Each field holding a number adds one and each other field subtracts one, so
                // the total is 12 only when all nine coefficients and three constants hold
                // numbers; one empty field gives 10.
                int contador=0;
                // The switch compares this trimmed label with the literals "Calcular" and
                // "Limpiar"; any other text makes the press do nothing beyond hiding the keyboard.
                String metodo_deboton=calcular.getText().toString().trim();
                switch (metodo_deboton){
                    case "Calcular":
                        // Nine coefficient checks plus the three constant checks below give twelve
                        // votes in all.
                        for (int i=0;i<9;i++){
                            if(!Campos.esNumero(txts[i])){
                                contador--;
                            }else{
                                contador++;
                            }
                        }
                        for (int i=0;i<3;i++){
                            if(!Campos.esNumero(igualdad[i])){
                                contador--;
                            }else{
                                contador++;
                            }
                        }
                        // On failure nothing is parsed and the label stays as it is, so the user
                        // can fix a field and press again.
                        if (contador==12){
                            // Switching the label here, before the method runs, means the next
                            // press clears even if the chosen branch shows no numbers.
                            calcular.setText(getString(R.string.limpiar));//Cambio de texto de acuerdo a la etiqueta cambia la accion del botón
                            // Each coefficient is copied into the input display and all four
                            // Cramer grids in one pass; the constant columns are patched
                            // afterwards.
                            for (int i=0;i<9;i++){
                                matriz[i].setText(txts[i].getText());
                                fila1[i].setText(txts[i].getText());
                                fila2[i].setText(txts[i].getText());
                                fila3[i].setText(txts[i].getText());
                                fila4[i].setText(txts[i].getText());
                                // Parses the text just copied, which the count above found to
                                // be a number.
                                p[i]=Double.parseDouble(matriz[i].getText().toString().trim());
                            }
                            // Constants are shown and parsed together, so digualdad[k] always
                            // matches tvigualdad[k] at this point.
                            for (int i=0;i<3;i++){
                                tvigualdad[i].setText(igualdad[i].getText());
                                digualdad[i]=Double.parseDouble(igualdad[i].getText().toString().trim());
                            }
                            //Agregando cra
                            fila2[0].setText(igualdad[0].getText());
                            fila2[3].setText(igualdad[1].getText());
                            fila2[6].setText(igualdad[2].getText());
                            //--
                            fila3[1].setText(igualdad[0].getText());
                            // fila3 takes the constants in column 2 (cells 1, 4, 7) and fila4 in
                            // column 3 (cells 2, 5, 8), just as fila2 did in column 1 (cells 0, 3,
                            // 6) above. Only the view text changes, since Cramer computes from the
                            // scalars.
                            fila3[4].setText(igualdad[1].getText());
                            fila3[7].setText(igualdad[2].getText());
                            //--
                            fila4[2].setText(igualdad[0].getText());
                            fila4[5].setText(igualdad[1].getText());
                            fila4[8].setText(igualdad[2].getText());
                            // Reloads the scalar coefficients from p on every press. The Gauss
                            // Jordan branch overwrites p1..p9 in place, so without this reload a
                            // later solve would start from reduced values.
                            // Gauss Jordan divides by each pivot, so the rows first take an order
                            // whose pivots are not 0.
                            if(tipo.equals("Gauss Jordan")){Pivotes.ordenarFilas(p,digualdad,matriz,tvigualdad);}
                            p1=p[0];p2=p[1];p3=p[2];p4=p[3];p5=p[4];p6=p[5];p7=p[6];p8=p[7];p9=p[8];
                            // Each case fills its own panel and then sets visibility, so only the
                            // chosen method's panel is shown.
                            switch (tipo){
                                case "Gauss Jordan":
                                    // Six step grids, each with its constant column: row 1
                                    // normalised, column 1 cleared, row 2 normalised, column 2
                                    // cleared, row 3 normalised, column 3 cleared.
                                    matriz1[0]=(TextView)rootView.findViewById(R.id.g1p1);
                                    matriz1[1]=(TextView)rootView.findViewById(R.id.g1p2);
                                    matriz1[2]=(TextView)rootView.findViewById(R.id.g1p3);
                                    matriz1[3]=(TextView)rootView.findViewById(R.id.g1p4);
                                    matriz1[4]=(TextView)rootView.findViewById(R.id.g1p5);
                                    matriz1[5]=(TextView)rootView.findViewById(R.id.g1p6);
                                    matriz1[6]=(TextView)rootView.findViewById(R.id.g1p7);
                                    matriz1[7]=(TextView)rootView.findViewById(R.id.g1p8);
                                    matriz1[8]=(TextView)rootView.findViewById(R.id.g1p9);
                                    m1igualdad[0]=(TextView)rootView.findViewById(R.id.g1i1);
                                    m1igualdad[1]=(TextView)rootView.findViewById(R.id.g1i2);
                                    m1igualdad[2]=(TextView)rootView.findViewById(R.id.g1i3);

                                    //matriz2
                                    matriz2[0]=(TextView)rootView.findViewById(R.id.m2p1);
                                    matriz2[1]=(TextView)rootView.findViewById(R.id.m2p2);
                                    matriz2[2]=(TextView)rootView.findViewById(R.id.m2p3);
                                    matriz2[3]=(TextView)rootView.findViewById(R.id.m2p4);
                                    matriz2[4]=(TextView)rootView.findViewById(R.id.m2p5);
                                    matriz2[5]=(TextView)rootView.findViewById(R.id.m2p6);
                                    matriz2[6]=(TextView)rootView.findViewById(R.id.m2p7);
                                    matriz2[7]=(TextView)rootView.findViewById(R.id.m2p8);
                                    matriz2[8]=(TextView)rootView.findViewById(R.id.m2p9);
                                    m2igualdad[0]=(TextView)rootView.findViewById(R.id.m2i1);
                                    m2igualdad[1]=(TextView)rootView.findViewById(R.id.m2i2);
                                    m2igualdad[2]=(TextView)rootView.findViewById(R.id.m2i3);
                                    //*******MATRIZ 3**************
                                    matriz3[0]=(TextView)rootView.findViewById(R.id.m3p1);
                                    matriz3[1]=(TextView)rootView.findViewById(R.id.m3p2);
                                    matriz3[2]=(TextView)rootView.findViewById(R.id.m3p3);
                                    matriz3[3]=(TextView)rootView.findViewById(R.id.m3p4);
                                    matriz3[4]=(TextView)rootView.findViewById(R.id.m3p5);
                                    matriz3[5]=(TextView)rootView.findViewById(R.id.m3p6);
                                    matriz3[6]=(TextView)rootView.findViewById(R.id.m3p7);
                                    matriz3[7]=(TextView)rootView.findViewById(R.id.m3p8);
                                    matriz3[8]=(TextView)rootView.findViewById(R.id.m3p9);
                                    m3igualdad[0]=(TextView)rootView.findViewById(R.id.m3i1);
                                    m3igualdad[1]=(TextView)rootView.findViewById(R.id.m3i2);
                                    m3igualdad[2]=(TextView)rootView.findViewById(R.id.m3i3);
                                    //*******MATRIZ 4**************
                                    matriz4[0]=(TextView)rootView.findViewById(R.id.m4p1);
                                    matriz4[1]=(TextView)rootView.findViewById(R.id.m4p2);
                                    matriz4[2]=(TextView)rootView.findViewById(R.id.m4p3);
                                    matriz4[3]=(TextView)rootView.findViewById(R.id.m4p4);
                                    matriz4[4]=(TextView)rootView.findViewById(R.id.m4p5);
                                    matriz4[5]=(TextView)rootView.findViewById(R.id.m4p6);
                                    matriz4[6]=(TextView)rootView.findViewById(R.id.m4p7);
                                    matriz4[7]=(TextView)rootView.findViewById(R.id.m4p8);
                                    matriz4[8]=(TextView)rootView.findViewById(R.id.m4p9);
                                    m4igualdad[0]=(TextView)rootView.findViewById(R.id.m4i1);
                                    m4igualdad[1]=(TextView)rootView.findViewById(R.id.m4i2);
                                    m4igualdad[2]=(TextView)rootView.findViewById(R.id.m4i3);
                                    //*******MATRIZ 5**************
                                    matriz5[0]=(TextView)rootView.findViewById(R.id.m5p1);
                                    matriz5[1]=(TextView)rootView.findViewById(R.id.m5p2);
                                    matriz5[2]=(TextView)rootView.findViewById(R.id.m5p3);
                                    matriz5[3]=(TextView)rootView.findViewById(R.id.m5p4);
                                    matriz5[4]=(TextView)rootView.findViewById(R.id.m5p5);
                                    matriz5[5]=(TextView)rootView.findViewById(R.id.m5p6);
                                    matriz5[6]=(TextView)rootView.findViewById(R.id.m5p7);
                                    matriz5[7]=(TextView)rootView.findViewById(R.id.m5p8);
                                    matriz5[8]=(TextView)rootView.findViewById(R.id.m5p9);
                                    m5igualdad[0]=(TextView)rootView.findViewById(R.id.m5i1);
                                    m5igualdad[1]=(TextView)rootView.findViewById(R.id.m5i2);
                                    m5igualdad[2]=(TextView)rootView.findViewById(R.id.m5i3);
                                    //*******MATRIZ 6**************
                                    matriz6[0]=(TextView)rootView.findViewById(R.id.m6p1);
                                    matriz6[1]=(TextView)rootView.findViewById(R.id.m6p2);
                                    matriz6[2]=(TextView)rootView.findViewById(R.id.m6p3);
                                    matriz6[3]=(TextView)rootView.findViewById(R.id.m6p4);
                                    matriz6[4]=(TextView)rootView.findViewById(R.id.m6p5);
                                    matriz6[5]=(TextView)rootView.findViewById(R.id.m6p6);
                                    matriz6[6]=(TextView)rootView.findViewById(R.id.m6p7);
                                    matriz6[7]=(TextView)rootView.findViewById(R.id.m6p8);
                                    matriz6[8]=(TextView)rootView.findViewById(R.id.m6p9);
                                    m6igualdad[0]=(TextView)rootView.findViewById(R.id.m6i1);
                                    m6igualdad[1]=(TextView)rootView.findViewById(R.id.m6i2);
                                    m6igualdad[2]=(TextView)rootView.findViewById(R.id.m6i3);
                                    //Aqui se calcula según gauss jordan
                                    //Calculos *********************************************************
                                    i1=digualdad[0];
                                    i2=digualdad[1];
                                    i3=digualdad[2];
                                    //ACTUALIZANDO MATRIZ
                                    p2=p2/p1;
                                    p3=p3/p1;i1=i1/p1;
                                    p1=p1/p1;
                                    //Modificando matriz 0 para hacerla 1 a lo largo de su matriz
                                    String Sp1="";
                                    // Whole values print without decimals (2.0 as "2"), others
                                    // with two decimals in the default locale, so the separator
                                    // may be a comma. BigDecimal prints a whole value in full,
                                    // however large.
                                    if(p1%1==0){Sp1=new BigDecimal(p1).toPlainString();}else{Sp1=String.format("%.2f",p1);}
                                    String Sp2="";
                                    if(p2%1==0){Sp2=new BigDecimal(p2).toPlainString();}else{Sp2=String.format("%.2f",p2);}
                                    String Sp3="";
                                    if(p3%1==0){Sp3=new BigDecimal(p3).toPlainString();}else{Sp3=String.format("%.2f",p3);}
                                    String Si1="";
                                    if(i1%1==0){Si1=new BigDecimal(i1).toPlainString();}else{Si1=String.format("%.2f",i1);}
                                    // Row 1 shows the normalised values; rows 2 and 3 are copied
                                    // from the displayed inputs because step 1 does not touch
                                    // them.
                                    matriz1[0].setText(Sp1);
                                    matriz1[1].setText(Sp2);
                                    matriz1[2].setText(Sp3);
                                    matriz1[3].setText(matriz[3].getText());
                                    matriz1[4].setText(matriz[4].getText());
                                    matriz1[5].setText(matriz[5].getText());
                                    matriz1[6].setText(matriz[6].getText());
                                    matriz1[7].setText(matriz[7].getText());
                                    matriz1[8].setText(matriz[8].getText());
                                    m1igualdad[0].setText(Si1);
                                    m1igualdad[1].setText(tvigualdad[1].getText());
                                    m1igualdad[2].setText(tvigualdad[2].getText());
                                    //matriz 2-----------
                                    matriz2[0].setText(Sp1);
                                    matriz2[1].setText(Sp2);
                                    matriz2[2].setText(Sp3);
                                    m2igualdad[0].setText(Si1);
                                    // Step 2 subtracts p4 times the new row 1 from row 2. p4 is
                                    // the multiplier, so it is updated last, and since p1 is now 1
                                    // it becomes 0. Example: with row 1 = 1,2,3 | 4 and row 2 =
                                    // 1,3,5 | 6, row 2 becomes 0,1,2 | 2.
                                    p5=p5-p4*p2;
                                    p6=p6-p4*p3;
                                    i2=i2-p4*i1;
                                    p4=p4-p4*p1;
                                    // Same elimination for row 3 with multiplier p7, which is
                                    // zeroed last for the same reason.
                                    p8=p8-p7*p2;
                                    p9=p9-p7*p3;
                                    i3=i3-p7*i1;
                                    p7=p7-p7*p1;
                                    //Creo las variables de la siguiente matriz
                                    String Sp4="";
                                    if(p4%1==0){Sp4=new BigDecimal(p4).toPlainString();}else{Sp4=String.format("%.2f",p4);}
                                    String Sp5="";
                                    if(p5%1==0){Sp5=new BigDecimal(p5).toPlainString();}else{Sp5=String.format("%.2f",p5);}
                                    String Sp6="";
                                    if(p6%1==0){Sp6=new BigDecimal(p6).toPlainString();}else{Sp6=String.format("%.2f",p6);}
                                    String Sp7="";
                                    if(p7%1==0){Sp7=new BigDecimal(p7).toPlainString();}else{Sp7=String.format("%.2f",p7);}
                                    String Sp8="";
                                    if(p8%1==0){Sp8=new BigDecimal(p8).toPlainString();}else{Sp8=String.format("%.2f",p8);}
                                    String Sp9="";
                                    if(p9%1==0){Sp9=new BigDecimal(p9).toPlainString();}else{Sp9=String.format("%.2f",p9);}
                                    String Si2="";
                                    if(i2%1==0){Si2=new BigDecimal(i2).toPlainString();}else{Si2=String.format("%.2f",i2);}
                                    String Si3="";
                                    if(i3%1==0){Si3=new BigDecimal(i3).toPlainString();}else{Si3=String.format("%.2f",i3);}
                                    //Terminan variables de la sigueinte matriz
                                    //actual matriz 2---------
                                    matriz2[3].setText(Sp4);
                                    matriz2[4].setText(Sp5);
                                    matriz2[5].setText(Sp6);
                                    matriz2[6].setText(Sp7);
                                    matriz2[7].setText(Sp8);
                                    matriz2[8].setText(Sp9);
                                    m2igualdad[1].setText(Si2);
                                    m2igualdad[2].setText(Si3);
                                    //-----------------
                                    //matriz 3 empiezo a modificar segun matriz 0--------a
                                    matriz3[0].setText(Sp1);
                                    matriz3[1].setText(Sp2);
                                    matriz3[2].setText(Sp3);
                                    matriz3[3].setText(Sp4);
                                    matriz3[6].setText(Sp7);
                                    matriz3[7].setText(Sp8);
                                    matriz3[8].setText(Sp9);
                                    m3igualdad[0].setText(Si1);
                                    m3igualdad[2].setText(Si3);
                                    //---------------------
                                    //Creo las variables de la siguiente matriz aqui ACTUALIZO LA MATRIZ
                                    p6=p6/p5;
                                    i2=i2/p5;
                                    p5=p5/p5;
                                    if(p5%1==0){Sp5=new BigDecimal(p5).toPlainString();}else{Sp5=String.format("%.2f",p5);}
                                    if(p6%1==0){Sp6=new BigDecimal(p6).toPlainString();}else{Sp6=String.format("%.2f",p6);}
                                    if(i2%1==0){Si2=new BigDecimal(i2).toPlainString();}else{Si2=String.format("%.2f",i2);}
                                    //actualizados---
                                    //--------------------------------------------------------
                                    //Actualizo la matriz
                                    //Llamo a la matriz correspondiente z -----z
                                    matriz3[4].setText(Sp5);
                                    matriz3[5].setText(Sp6);
                                    m3igualdad[1].setText(Si2);
                                    //----------------------
                                    //matriz 4-----zzzzzz -----------
                                    matriz4[0].setText(Sp1);
                                    matriz4[3].setText(Sp4);
                                    matriz4[4].setText(Sp5);
                                    matriz4[5].setText(Sp6);
                                    matriz4[6].setText(Sp7);
                                    m4igualdad[1].setText(Si2);
                                    //-----------------------
                                    /// empiezo a modificar segun matriz 0--------a------------
                                    p9=p9-p8*p6;
                                    i3=i3-p8*i2;
                                    p8=p8-p8*p5;
                                    p3=p3-p2*p6;
                                    i1=i1-p2*i2;
                                    p2=p2-p2*p5;
                                    if (p2%1==0){Sp2=new BigDecimal(p2).toPlainString();}else{Sp2=String.format("%.2f",p2);}
                                    if (p3%1==0){Sp3=new BigDecimal(p3).toPlainString();}else{Sp3=String.format("%.2f",p3);}
                                    if (i1%1==0){Si1=new BigDecimal(i1).toPlainString();}else{Si1=String.format("%.2f",i1);}
                                    if(p8%1==0){Sp8=new BigDecimal(p8).toPlainString();}else{Sp8=String.format("%.2f",p8);}
                                    if(p9%1==0){Sp9=new BigDecimal(p9).toPlainString();}else{Sp9=String.format("%.2f",p9);}
                                    if(i3%1==0){Si3=new BigDecimal(i3).toPlainString();}else{Si3=String.format("%.2f",i3);}
                                    // Grid 4 now gets the updated row 1 and row 3 cells computed
                                    // just above.
                                    matriz4[1].setText(Sp2);
                                    matriz4[2].setText(Sp3);
                                    matriz4[7].setText(Sp8);
                                    matriz4[8].setText(Sp9);
                                    m4igualdad[0].setText(Si1);
                                    m4igualdad[2].setText(Si3);
                                    //----------------------------------
                                    //matriz 5 .--------------------
                                    matriz5[0].setText(Sp1);
                                    matriz5[1].setText(Sp2);
                                    matriz5[2].setText(Sp3);
                                    matriz5[3].setText(Sp4);
                                    matriz5[4].setText(Sp5);
                                    matriz5[5].setText(Sp6);
                                    matriz5[6].setText(Sp7);
                                    matriz5[7].setText(Sp8);
                                    m5igualdad[0].setText(Si1);
                                    m5igualdad[1].setText(Si2);
                                    //----------------------
                                    //modifico encima de matriz 5--------
                                    i3=i3/p9;
                                    p9=p9/p9;
                                    if(p9%1==0){Sp9=new BigDecimal(p9).toPlainString();}else{Sp9=String.format("%.2f",p9);}
                                    if(i3%1==0){Si3=new BigDecimal(i3).toPlainString();}else{Si3=String.format("%.2f",i3);}

                                    matriz5[8].setText(Sp9);
                                    m5igualdad[2].setText(Si3);
                                    //---------------------------
                                    //Matriz 6 modifico  ---------
                                    matriz6[0].setText(Sp1);
                                    matriz6[1].setText(Sp2);
                                    matriz6[3].setText(Sp4);
                                    matriz6[4].setText(Sp5);
                                    matriz6[6].setText(Sp7);
                                    matriz6[7].setText(Sp8);
                                    matriz6[8].setText(Sp9);
                                    m6igualdad[2].setText(Si3);
                                    //finalmente modifico matriz -----
                                    i2=i2-p6*i3;
                                    p6=p6-p6*p9;
                                    i1=i1-p3*i3;
                                    p3=p3-p3*p9;
                                    // New names for the final row 1 and row 2 values, so the step
                                    // 4 strings are not overwritten.
                                    String Sp3a="",Sp6a="",Si1a="",Si2a="";
                                    if(p3%1==0){Sp3a=new BigDecimal(p3).toPlainString();}else{Sp3a=String.format("%.2f",p3);}
                                    if(i1%1==0){Si1a=new BigDecimal(i1).toPlainString();}else{Si1a=String.format("%.2f",i1);}
                                    if(p6%1==0){Sp6a=new BigDecimal(p6).toPlainString();}else{Sp6a=String.format("%.2f",p6);}
                                    if(i2%1==0){Si2a=new BigDecimal(i2).toPlainString();}else{Si2a=String.format("%.2f",i2);}
                                    matriz6[2].setText(Sp3a);
                                    matriz6[5].setText(Sp6a);
                                    m6igualdad[0].setText(Si1a);
                                    m6igualdad[1].setText(Si2a);
                                    //--------------------
                                    TextView resx1,resx2,resx3;
                                    // With the matrix reduced to identity, the constant column is
                                    // the solution: i1, i2 and i3 are x, y and z.
                                    resx1=(TextView)rootView.findViewById(R.id.resx1);
                                    resx2=(TextView)rootView.findViewById(R.id.resx2);
                                    resx3=(TextView)rootView.findViewById(R.id.resx3);
                                    resx1.setText(Si1a);
                                    resx2.setText(Si2a);
                                    resx3.setText(Si3);
                                    // The Gauss Jordan panel is shown and the other two are
                                    // hidden, so switching methods never leaves stale panels
                                    // visible.
                                    contenedormatriz.setVisibility(View.VISIBLE);// hago visible el contenedor de matrices
                                    contenedorresultado.setVisibility(View.VISIBLE);// contenedor de metodos
                                    contenedormetodo[0].setVisibility(View.VISIBLE);// contenedor de gauss
                                    contenedormetodo[1].setVisibility(View.GONE);
                                    contenedormetodo[2].setVisibility(View.GONE);
                                    //voy a crear mensajes de pontaje y añadiros a los promer sedo de la matriz
                                    TextView[] msg=new TextView[6];
                                    String str[]=new String[6];
                                    msg[0]=(TextView)rootView.findViewById(R.id.msg1);
                                    msg[1]=(TextView)rootView.findViewById(R.id.msg2);
                                    msg[2]=(TextView)rootView.findViewById(R.id.msg3);
                                    msg[3]=(TextView)rootView.findViewById(R.id.msg4);
                                    msg[4]=(TextView)rootView.findViewById(R.id.msg5);
                                    msg[5]=(TextView)rootView.findViewById(R.id.msg6);
                                    //*****************contenido-----------------
                                    str[0]=getString(R.string.m1)+" "+matriz[0].getText();
                                    str[1]=getString(R.string.m2)+" "+matriz1[3].getText()+"\n \n"+getString(R.string.mm2)+" "+matriz1[6].getText();
                                    str[2]=getString(R.string.m3)+" "+matriz2[4].getText();
                                    str[3]=getString(R.string.m4)+" "+matriz1[1].getText()+"\n \n"+getString(R.string.mm4)+" "+matriz2[7].getText();
                                    str[4]=getString(R.string.m5)+" "+matriz4[8].getText();
                                    str[5]=getString(R.string.m6)+" "+matriz4[2].getText()+" \n \n"+getString(R.string.mm6)+" "+matriz3[5].getText();
                                    //**************end----------------------
                                    for (int c=0;c<=5;c++){
                                        msg[c].setText(str[c]);
                                    }

                                    //--------fin mensaje---------------

                                    break;
                                case "Cramer":
                                    //calculos del método
                                    i1=digualdad[0];
                                    i2=digualdad[1];
                                    i3=digualdad[2];
                                    // Determinant of the coefficient matrix by the rule of Sarrus:
                                    // three down-right diagonal products minus three up-right
                                    // ones. Example: with diagonal 2, 3, 4 and zeros elsewhere it
                                    // is 24.
                                    Double deltas=((p1*p5*p9)+(p2*p6*p7)+(p3*p4*p8))+((p7*p5*p3)*-1)+((p8*p6*p1)*-1)+((p9*p4*p2)*-1);
                                    // Same formula with column 1 (p1, p4, p7) replaced by i1, i2,
                                    // i3, matching the fila2 grid. In the diagonal example with
                                    // constants 2, 6, 8 it is 2*3*4 = 24.
                                    Double delta1=(i1*p5*p9)+(p2*p6*i3)+(p3*i2*p8)+((i3*p5*p3)*-1)+((p8*p6*i1)*-1)+((p9*i2*p2)*-1);
                                    // Column 2 (p2, p5, p8) replaced by the constants, matching
                                    // fila3; in the diagonal example, 2*6*4 = 48.
                                    Double delta2=(p1*i2*p9)+(i1*p6*p7)+(p3*p4*i3)+((p7*i2*p3)*-1)+((i3*p6*p1)*-1)+((p9*p4*i1)*-1);
                                    // Column 3 (p3, p6, p9) replaced by the constants, matching
                                    // fila4; in the diagonal example, 2*3*8 = 48.
                                    Double delta3=(p1*p5*i3)+(p2*i2*p7)+(i1*p4*p8)+((p7*p5*i1)*-1)+((p8*i2*p1)*-1)+((i3*p4*p2)*-1);

                                    //CAMBIANDO A STRING EL DELTA
                                    if(deltas%1==0){sdeltas=new BigDecimal(deltas).toPlainString();}else{sdeltas=String.format("%.2f",deltas);}
                                    if(delta1%1==0){sdelta1=new BigDecimal(delta1).toPlainString();}else{sdelta1=String.format("%.2f",delta1);}
                                    if(delta2%1==0){sdelta2=new BigDecimal(delta2).toPlainString();}else{sdelta2=String.format("%.2f",delta2);}
                                    if(delta3%1==0){sdelta3=new BigDecimal(delta3).toPlainString();}else{sdelta3=String.format("%.2f",delta3);}
                                    // Each determinant label is prefixed with " = " so it reads as
                                    // the value of the grid beside it.
                                    Rs.setText(" = "+sdeltas);R1.setText(" = "+sdelta1);R2.setText(" = "+sdelta2);R3.setText(" = "+sdelta3);
                                    // The fractions show each column determinant over the shared
                                    // main determinant, so all three denominators get sdeltas.
                                    dr1.setText(sdelta1);dr2.setText(sdelta2);dr3.setText(sdelta3);
                                    drs1.setText(sdeltas);drs2.setText(sdeltas);drs3.setText(sdeltas);
                                    Double res1,res2,res3;
                                    // Cramer's rule divides each column determinant by deltas.
                                    // Diagonal example: 24/24 = 1, 48/24 = 2, 48/24 = 2. With
                                    // deltas 0 the quotient is Infinity, or NaN when the numerator
                                    // is also 0, which prints through String.format.
                                    res1=delta1/deltas;
                                    res2=delta2/deltas;
                                    res3=delta3/deltas;
                                    if(res1%1==0){sres1=new BigDecimal(res1).toPlainString();}else{sres1=String.format("%.2f",res1);}
                                    if(res2%1==0){sres2=new BigDecimal(res2).toPlainString();}else{sres2=String.format("%.2f",res2);}
                                    if(res3%1==0){sres3=new BigDecimal(res3).toPlainString();}else{sres3=String.format("%.2f",res3);}
                                    // The results use two spaces after the equals sign, unlike the
                                    // determinant labels.
                                    x1.setText(" =  "+sres1);x2.setText(" =  "+sres2); x3.setText(" =  "+sres3);
                                    // The Cramer panel is shown and the other method panels are
                                    // hidden.
                                    contenedormatriz.setVisibility(View.VISIBLE);// hago visible el contenedor de matrices
                                    contenedorresultado.setVisibility(View.VISIBLE);// contenedor de metodos
                                    contenedormetodo[1].setVisibility(View.VISIBLE);
                                    contenedormetodo[0].setVisibility(View.GONE);
                                    contenedormetodo[2].setVisibility(View.GONE);
                                    break;
                                case "Eliminación Gaussiana":
                                    // Shows a short message naming the method, then reveals only
                                    // its panel; no values are computed and the input matrix
                                    // container is left as it is.
                                    Toast.makeText(getContext(),"Falta programar "+tipo, Toast.LENGTH_SHORT).show();
                                    contenedorresultado.setVisibility(View.VISIBLE);
                                    contenedormetodo[2].setVisibility(View.VISIBLE);
                                    contenedormetodo[0].setVisibility(View.GONE);
                                    contenedormetodo[1].setVisibility(View.GONE);
                                    break;
                                // Any other tipo leaves every panel as it was.
                                default:
                                    break;
                            }
                        }else{
                            // Shown when any of the twelve fields fails the number check.
                            Toast.makeText(getContext(),getString(R.string.falta_dato),Toast.LENGTH_SHORT).show();
                        }
                        //Fin calculo*********************************
                        break;
                    // Clearing empties all inputs and hides the method panels and the result
                    // container.
                    case "Limpiar":
                        for (int i=0;i<9;i++){
                            // Emptying each field fires its text watcher, which is what turns the
                            // label back to the compute action.
                            txts[i].setText(null);
                        }for(int i=0;i<3;i++){
                            igualdad[i].setText(null);
                            // The same loop hides all three method panels, since both arrays have
                            // three entries.
                            contenedormetodo[i].setVisibility(View.GONE);
                        }
                        contenedorresultado.setVisibility(View.GONE);
                        break;
                    // Reached when the label matches neither literal; the press then only hid the
                    // keyboard.
                    default:
                        break;
                }

            }
        });
        // The inflated tree is returned with every listener already attached.
        return rootView;
    }
}
