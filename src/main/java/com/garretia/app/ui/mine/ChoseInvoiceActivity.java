/*
 * Lets the user choose one of three invoice types and enter a name, plus a number for the third
 * type, and returns them to the caller. start passes the current type, name and number. initView
 * restores them and attaches one check listener to all three boxes, which keeps exactly one box
 * checked as the user switches. The listener also shows or hides the name and number fields and
 * changes the name hint. On confirm the fields the chosen type needs are validated, and the values
 * are sent back with RESULT_OK.
 */
package com.garretia.app.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.databinding.ChoseInvoiceBinding;
import com.garretia.app.utils.ToastUtils;

public class ChoseInvoiceActivity extends BaseActivity<ChoseInvoiceBinding> implements View.OnClickListener {

    /**
     * Starts as the incoming value and becomes 0, 1 or 2 once a box has been checked through the
     * listener.
     */
    private int invoiceType = 0;
    private String invoiceName, invoiceNumber;

    @Override
    protected void initView() {
        invoiceType = getIntent().getIntExtra("invoiceType", 0);
        invoiceName = getIntent().getStringExtra("invoiceName");
        invoiceNumber = getIntent().getStringExtra("invoiceNumber");

        binding.titleBar.setTitle(R.string.invoice_type);

        // Checking a box clears the other two, whose false callbacks do nothing. Type 0 hides the
        // whole input area. Type 1 shows only the name field with the personal-name hint. Type 2
        // shows the name field with the company hint, plus the number field.
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switch (compoundButton.getId()) {
                    case R.id.checkbox1:
                        if (b) {
                            invoiceType = 0;
                            binding.checkbox1.setChecked(true);
                            binding.checkbox2.setChecked(false);
                            binding.checkbox3.setChecked(false);
                            binding.layoutAddress.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.checkbox2:
                        if (b) {
                            invoiceType = 1;
                            binding.checkbox1.setChecked(false);
                            binding.checkbox2.setChecked(true);
                            binding.checkbox3.setChecked(false);
                            binding.layoutAddress.setVisibility(View.VISIBLE);
                            binding.nameEdit.setHint(R.string.invoice_name);
                            // The number field is only hidden for type 1; its text is still read
                            // and returned on confirm.
                            binding.numEdit.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.checkbox3:
                        if (b) {
                            invoiceType = 2;
                            binding.checkbox1.setChecked(false);
                            binding.checkbox2.setChecked(false);
                            binding.checkbox3.setChecked(true);
                            binding.layoutAddress.setVisibility(View.VISIBLE);
                            binding.nameEdit.setHint(R.string.company_name1);
                            binding.numEdit.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        binding.checkbox1.setOnCheckedChangeListener(listener);
        binding.checkbox2.setOnCheckedChangeListener(listener);
        binding.checkbox3.setOnCheckedChangeListener(listener);

        // A value outside 0 to 2 checks no box. invoiceType then keeps the passed value, and the
        // input area keeps the visibility it had when inflated.
        if (invoiceType == 0) {
            binding.checkbox1.setChecked(true);
        } else if (invoiceType == 1) {
            binding.checkbox2.setChecked(true);
            binding.nameEdit.setText(invoiceName);
        } else if (invoiceType == 2) {
            binding.checkbox3.setChecked(true);
            binding.nameEdit.setText(invoiceName);
            binding.numEdit.setText(invoiceNumber);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chose_invoice;
    }

    @Override
    protected void onHandleMessage(int msgID, Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                // Both fields are read for every type. The checks run name first, then number, so
                // a type 2 submission with both fields empty shows only the company-name message.
                // Each toast reuses the matching hint string.
                invoiceName = binding.nameEdit.getText().toString();
                invoiceNumber = binding.numEdit.getText().toString();
                if (invoiceType == 1 && TextUtils.isEmpty(invoiceName)) {
                    ToastUtils.show(R.string.invoice_name);
                    return;
                }
                if (invoiceType == 2 && TextUtils.isEmpty(invoiceName)) {
                    ToastUtils.show(R.string.company_name1);
                    return;
                }
                if (invoiceType == 2 && TextUtils.isEmpty(invoiceNumber)) {
                    ToastUtils.show(R.string.company_num);
                    return;
                }
                // The result keys are type, name and num, which differ from the invoiceType,
                // invoiceName and invoiceNumber keys that start sends in.
                Intent intent = new Intent();
                intent.putExtra("type", invoiceType);
                intent.putExtra("name", invoiceName);
                intent.putExtra("num", invoiceNumber);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * The caller receives the result in onActivityResult under this request code. Prefilled text
     * is applied only when invoiceType is 1 or 2.
     */
    public static void start(Activity activity, int request, int invoiceType, String invoiceName, String invoiceNumber) {
        Intent i = new Intent(activity, ChoseInvoiceActivity.class);
        i.putExtra("invoiceType", invoiceType);
        i.putExtra("invoiceName", invoiceName);
        i.putExtra("invoiceNumber", invoiceNumber);
        activity.startActivityForResult(i, request);
    }
}
