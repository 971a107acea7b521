/*
 * Computes and displays the determinant of a 3x3 matrix entered in nine text fields, and shows the
 * cofactor expansion step by step. onCreateView inflates the layout, binds the input fields and
 * display views into arrays, and attaches the listeners. The button's current label is the shared
 * state that decides whether a press computes or clears. Any edit to an input sets the label back
 * to the compute text. A successful compute expands along the entries at indices 0, 3 and 6,
 * formats each intermediate value, and fills and shows the result panel.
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
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;

public class Sistema3x3Determinante extends Fragment {
    /**
     * The nine inputs, read by index: entries 0, 3 and 6 are the multipliers of the expansion, and
     * the other six feed the 2x2 minors.
     */
    EditText[] txt = new EditText[9];
    TextView[] tv = new TextView[9];
    /**
     * Fifteen slots for the written-out expansion: f2[0..4] hold the first multiplier and its
     * minor's four entries, f2[5] and f2[10] hold the signed second and third multipliers, and
     * f2[6..9] and f2[11..14] hold the entries of the other two minors.
     */
    TextView[] f2 = new TextView[15];
    /**
     * One slot per term, each showing its multiplier times its minor's value.
     */
    TextView[] f3 = new TextView[3];
    /**
     * f4 shows the three products joined with alternating signs; tvresultado shows the final
     * determinant.
     */
    TextView f4,tvresultado;
    LinearLayout contenedorresultado;
    Button Calcular;
    /**
     * Formatted texts of the minors, multipliers, products and result, all rewritten on each
     * successful compute.
     */
    String smatriz1,smatriz2,smatriz3,sp1,sp4,sp7,sR1,sR2,sR3,sres;
    View rootView;
    /**
     * p1..p9 hold the parsed values of txt[0]..txt[8] in order.
     */
    Double p1,p2,p3,p4,p5,p6,p7,p8,p9;


    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        rootView= inflater.inflate(R.layout.sistema3x3determinante,container,false);
        //obtencion de los elementos
        txt[0]=(EditText) rootView.  findViewById(R.id.txt3_1);
        txt[1]=(EditText) rootView.  findViewById(R.id.txt3_2);
        txt[2]=(EditText) rootView.  findViewById(R.id.txt3_3);
        txt[3]=(EditText) rootView.  findViewById(R.id.txt3_4);
        txt[4]=(EditText) rootView.  findViewById(R.id.txt3_5);
        txt[5]=(EditText) rootView.  findViewById(R.id.txt3_6);
        txt[6]=(EditText) rootView.  findViewById(R.id.txt3_7);
        txt[7]=(EditText) rootView.  findViewById(R.id.txt3_8);
        txt[8]=(EditText) rootView.  findViewById(R.id.txt3_9);
        tv[0] =(TextView) rootView.  findViewById(R.id.tvp1);
        tv[1] =(TextView) rootView.  findViewById(R.id.tvp2);
        tv[2] =(TextView) rootView.  findViewById(R.id.tvp3);
        tv[3] =(TextView) rootView.  findViewById(R.id.tvp4);
        tv[4] =(TextView) rootView.  findViewById(R.id.tvp5);
        tv[5] =(TextView) rootView.  findViewById(R.id.tvp6);
        tv[6] =(TextView) rootView.  findViewById(R.id.tvp7);
        tv[7] =(TextView) rootView.  findViewById(R.id.tvp8);
        tv[8] =(TextView) rootView.  findViewById(R.id.tvp9);

        f2  [0]=(TextView) rootView.  findViewById(R.id.f2_1);
        f2  [1]=(TextView) rootView.  findViewById(R.id.f2_2);
        f2  [2]=(TextView) rootView.  findViewById(R.id.f2_3);
        f2  [3]=(TextView) rootView.  findViewById(R.id.f2_4);
        f2  [4]=(TextView) rootView.  findViewById(R.id.f2_5);
        f2  [5]=(TextView) rootView.  findViewById(R.id.f2_6);
        f2  [6]=(TextView) rootView.  findViewById(R.id.f2_7);
        f2  [7]=(TextView) rootView.  findViewById(R.id.f2_8);
        f2  [8]=(TextView) rootView.  findViewById(R.id.f2_9);
        f2  [9]=(TextView) rootView.  findViewById(R.id.f2_10);
        f2[10]=(TextView) rootView.  findViewById(R.id.f2_11);
        f2[11]=(TextView) rootView.  findViewById(R.id.f2_12);
        f2[12]=(TextView) rootView.  findViewById(R.id.f2_13);
        f2[13]=(TextView) rootView.  findViewById(R.id.f2_14);
        f2[14]=(TextView) rootView.  findViewById(R.id.f2_15);

        f3  [0]=(TextView) rootView.  findViewById(R.id.f3_1);
        f3  [1]=(TextView) rootView.  findViewById(R.id.f3_2);
        f3  [2]=(TextView) rootView.  findViewById(R.id.f3_3);

        f4=(TextView) rootView.  findViewById(R.id.f4);
        tvresultado=(TextView) rootView.  findViewById(R.id.tvresultado);
        contenedorresultado=(LinearLayout) rootView.  findViewById(R.id.contenedorresultado);
        Calcular=(Button) rootView.  findViewById(R.id.btncalcular);

        for(int i=0;i<9;i++){
            // Editing any input returns the button to compute mode, so the next press recomputes
            // from the new values instead of clearing them.
            txt[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Calcular.setText(getString(R.string.calcular));
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    Calcular.setText(getString(R.string.calcular));
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        //se captura el clic del boton
        Calcular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hides the soft keyboard before any result or message is shown.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //se guarda el texto que tiene el boton
                String metodo_deboton = Calcular.getText().toString().trim();
                // Each field without a number subtracts one and each other field adds one, so
                // the total reaches 9 only when all nine fields hold numbers.
                int contador=0;
                // The label picks the action. A successful compute switches it to the clear
                // string, and clearing empties the fields, which fires the watchers that switch it
                // back. Matching uses literal text, so a label equal to neither case does nothing.
                switch (metodo_deboton){
                    case "Calcular":
                        for(int i=0;i<9;i++){
                            if(!Campos.esNumero(txt[i])){
                                contador--;
                            }
                            else{
                                contador++;
                            }

                        }
                        if(contador==9){
                            //cambia el texto del boton
                            Calcular.setText(getResources().getString(R.string.limpiar));
                            contenedorresultado.setVisibility(View.VISIBLE);

                            for(int i=0;i<9;i++){
                                tv[i].setText(txt[i].getText().toString());
                            }
                            f2[0].setText(txt[0].getText());
                            f2[1].setText(txt[4].getText());
                            f2[2].setText(txt[5].getText());
                            f2[3].setText(txt[7].getText());
                            f2[4].setText(txt[8].getText());

                            f2[5].setText(" - ("+txt[3].getText()+")");

                            f2[6].setText(txt[1].getText());
                            f2[7].setText(txt[2].getText());
                            f2[8].setText(txt[7].getText());
                            f2[9].setText(txt[8].getText());

                            f2[10].setText(" + ("+txt[6].getText()+" )");

                            f2[11].setText(txt[1].getText());
                            f2[12].setText(txt[2].getText());
                            f2[13].setText(txt[4].getText());
                            f2[14].setText(txt[5].getText());

                            // The count above let only numbers through, so each field parses.
                            p1=Double.parseDouble(txt[0].getText().toString());
                            p2=Double.parseDouble(txt[1].getText().toString());
                            p3=Double.parseDouble(txt[2].getText().toString());

                            p4=Double.parseDouble(txt[3].getText().toString());
                            p5=Double.parseDouble(txt[4].getText().toString());
                            p6=Double.parseDouble(txt[5].getText().toString());

                            p7=Double.parseDouble(txt[6].getText().toString());
                            p8=Double.parseDouble(txt[7].getText().toString());
                            p9=Double.parseDouble(txt[8].getText().toString());

                            // Each minor is the 2x2 determinant left after removing a multiplier's
                            // row and column, written as a sum with a negated product. Example for
                            // rows 1 2 3 / 4 5 6 / 7 8 10: matriz1 = 5*10 - 8*6 = 2, matriz2 =
                            // 2*10 - 8*3 = -4, matriz3 = 2*6 - 5*3 = -3.
                            Double matriz1=p5*p9+p8*p6*-1;
                            Double matriz2=p2*p9+p8*p3*-1;
                            Double matriz3=p2*p6+p5*p3*-1;

                            // Whole values print without a fractional part or exponent, so 12.0
                            // becomes "12". Other values go through "%.2f", so 2.5 becomes "2.50".
                            // The same rule is repeated for every displayed number below.
                            if (matriz1%1==0){
                                smatriz1=new BigDecimal(matriz1).toPlainString();
                            }
                            else{
                                // String.format uses the default locale, so the decimal separator
                                // may be a comma, and the value is rounded to two decimals for
                                // display only.
                                smatriz1=String.format("%.2f",matriz1);
                            }

                            if (matriz2%1==0){
                                smatriz2=new BigDecimal(matriz2).toPlainString();
                            }
                            else{
                                smatriz2=String.format("%.2f",matriz2);
                            }

                            if (matriz3%1==0){
                                smatriz3=new BigDecimal(matriz3).toPlainString();
                            }
                            else{
                                smatriz3=String.format("%.2f",matriz3);
                            }

                            if (p1%1==0){
                                sp1=new BigDecimal(p1).toPlainString();
                            }
                            else{
                                sp1=String.format("%.2f",p1);
                            }

                            if (p4%1==0){
                                sp4=new BigDecimal(p4).toPlainString();
                            }
                            else{
                                sp4=String.format("%.2f",p4);
                            }

                            if (p7%1==0){
                                sp7=new BigDecimal(p7).toPlainString();
                            }
                            else{
                                sp7=String.format("%.2f",p7);
                            }
                            // Parentheses keep negative values readable inside the product text,
                            // for example "(4 * -4)".
                            f3[0].setText("("+sp1+" * "+smatriz1+")");
                            f3[1].setText("("+sp4+" * "+smatriz2+")");
                            f3[2].setText("("+sp7+" * "+smatriz3+")");


                            // The products are the multipliers times their minors. With the
                            // example matrix, R1 = 2*1 = 2, R2 = -4*4 = -16 and R3 = -3*7 = -21.
                            Double R1=matriz1*p1;
                            Double R2=matriz2*p4;
                            Double R3=matriz3*p7;

                            if (R1%1==0){
                                sR1=new BigDecimal(R1).toPlainString();
                            }
                            else{
                                sR1=String.format("%.2f",R1);
                            }

                            if (R2%1==0){
                                sR2=new BigDecimal(R2).toPlainString();
                            }
                            else{
                                sR2=String.format("%.2f",R2);
                            }

                            if (R3%1==0){
                                sR3=new BigDecimal(R3).toPlainString();
                            }
                            else{
                                sR3=String.format("%.2f",R3);
                            }


                            // The minus in front of the second term is the cofactor sign for the
                            // middle position; the parentheses show negative products as they are,
                            // for example "2 - (-16) + (-21)".
                            f4.setText(sR1+" - ("+sR2+") + ("+sR3+")");
                            // Applies the alternating signs +, -, +. With the example, res = 2 -
                            // (-16) + (-21) = -3. The full-precision doubles are used here, not
                            // the rounded display strings.
                            Double res=R1-R2+R3;
                            if (res%1==0){
                                sres=new BigDecimal(res).toPlainString();
                            }
                            else{
                                sres=String.format("%.2f",res);
                            }

                            tvresultado.setText(sres);

                        }
                        else{
                            // Reached when at least one field fails the numeric check. Nothing is
                            // computed, and the button keeps its compute label.
                            Toast.makeText(getContext(),getString(R.string.falta_dato),Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case "Limpiar":
                        for(int i=0;i<9;i++){
                            // Setting each field to null fires its watcher, which is what puts the
                            // button back into compute mode after a clear.
                            txt[i].setText(null);
                            contenedorresultado.setVisibility(View.GONE);
                        }
                        break;

                }
            }
        });

        return rootView;
    }
}
