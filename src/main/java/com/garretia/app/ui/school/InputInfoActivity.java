/*
 * Collects a student's details for signing up with a school class and hands them to payment.
 * initView reads the school, class and price from the intent and prefills name, phone and ID
 * number from studentEntry. The teacher and invoice choices come back from ChoseTeachActivity and
 * ChoseInvoiceActivity through onActivityResult and are kept in fields. On submit, the three text
 * fields are required and checkIdnumber is called. Only its success callback builds a
 * SchoolCarPayBean and opens PayActivity.
 */
package com.garretia.app.ui.school;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.BaseResponse;
import com.garretia.app.bean.SchoolCarPayBean;
import com.garretia.app.bean.StudentBaseBean;
import com.garretia.app.bean.TeachBean;
import com.garretia.app.config.UserManager;
import com.garretia.app.databinding.ActivityInputInfoBinding;
import com.garretia.app.network.BaseResponseCallback;
import com.garretia.app.network.ServiceHub;
import com.garretia.app.ui.mine.ChoseInvoiceActivity;
import com.garretia.app.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class InputInfoActivity extends BaseActivity<ActivityInputInfoBinding> implements View.OnClickListener
{
    
    private int schoolId; // 驾校学车学校ID
    private int classId; // 驾校学车套餐ID
    private int teacherId; // 驾校学车导师ID
    
    /**
     * 0 when no invoice is wanted and 1 for either kind. invoiceCode tells the kinds apart as 0, 1
     * or 2.
     */
    private int invoiceType;
    private int invoiceCode;
    private String invoiceName; // 个人或公司发票抬起名称
    private String invoiceNum; // 公司发票税号
    
    private String studentName; // 报名用户学员姓名
    private String phone; // 报名用户电话
    private String idNumber; // 报名用户证件号码
    /**
     * Read from the intent as a string and passed unchanged into the payment bean.
     */
    private String payMoney;
    private String email;
    /**
     * Request codes matched in onActivityResult to tell the two pickers' results apart.
     */
    private final int REQUEST_TEACH = 101;
    private final int REQUEST_INVOICE = 102;
    
    @Override
    protected void initView()
    {
        // Missing extras default to 0.
        schoolId = getIntent().getIntExtra("schoolId", 0);
        classId = getIntent().getIntExtra("classId", 0);
        payMoney = getIntent().getStringExtra("payMoney");
        binding.titleBar.setTitle(R.string.input_info);
        
        loadStudentInfo();
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
        case R.id.btnSubmit:
            studentName = binding.nameEdit.getText().toString();
            idNumber = binding.carNumEdit.getText().toString();

            phone = binding.phoneEdit.getText().toString();

            // Only these three fields are required. If the user never picked a teacher or an
            // invoice, teacherId stays 0 and the invoice fields keep their initial values.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(studentName) || TextUtils.isEmpty(idNumber))
            {
                ToastUtils.show(R.string.input_all);
                return;
            }
            submitInfo();
            break;
        case R.id.layoutTeach:
            // Passes the current teacherId so the picker preselects the earlier choice.
            ChoseTeachActivity.start(activity, REQUEST_TEACH, schoolId, teacherId);
            break;
        case R.id.layoutInvoiceType:
            // Passes the current invoice choice so the picker can show it.
            ChoseInvoiceActivity.start(activity, REQUEST_INVOICE, invoiceCode, invoiceName, invoiceNum);
            break;
        }
    }
    
    private void submitInfo()
    {
        // The payment screen opens only from this success callback. An error gets just the base
        // callback's handling, and the form stays open.
        ServiceHub.getInstance().getSchoolService().checkIdnumber(UserManager.getInstance().getAccount().uid, idNumber)
            .enqueue(new BaseResponseCallback<BaseResponse>()
            {
                @Override
                public void onSuccess(Call<BaseResponse> call, Response<BaseResponse> response)
                {
                    if (isFinishing()) return;
                    
                    // The bean takes the values in this order. The text fields hold what was read
                    // at the time of the click.
                    SchoolCarPayBean schoolCarPayBean = new SchoolCarPayBean(UserManager.getInstance().getAccount().uid,
                        schoolId,
                        teacherId,
                        classId,
                        studentName,
                        phone,
                        idNumber,
                        invoiceType,
                        invoiceCode,
                        invoiceName,
                        invoiceNum,
                        -1,
                        payMoney);
                    
                    PayActivity.startSchoolPay(activity, schoolCarPayBean);
                }
            });
    }
    
    public static void start(Context context, int id, int classId, String payMoney)
    {
        Intent intent = new Intent(context, InputInfoActivity.class);
        intent.putExtra("schoolId", id);
        intent.putExtra("classId", classId);
        intent.putExtra("payMoney", payMoney);
        context.startActivity(intent);
    }
    
    /**
     * Fills the three text fields from the server's record of this user at this school. The user
     * can still edit them before submitting.
     */
    private void loadStudentInfo()
    {
        ServiceHub.getInstance().getSchoolService().studentEntry(schoolId, UserManager.getInstance().getAccount().uid)
            .enqueue(new BaseResponseCallback<BaseResponse<StudentBaseBean>>()
            {
                @Override
                public void onSuccess(Call<BaseResponse<StudentBaseBean>> call, Response<BaseResponse<StudentBaseBean>> response)
                {
                    if (isFinishing()) return;
                    
                    StudentBaseBean data = response.body().getData();
                    // With no data, the fields stay empty for the user to fill in.
                    if (data != null)
                    {
                        StudentBaseBean.StudentBean student = data.student;
                        binding.nameEdit.setText(student.name);
                        binding.phoneEdit.setText(student.iphone);
                        binding.carNumEdit.setText(student.idnumber);
                        
                    }
                }
            });
    }
    
    @Override
    protected void onHandleMessage(int what, Message msg)
    {
        
    }
    
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_input_info;
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current teacher and invoice choice as they were.
        if (resultCode != Activity.RESULT_OK) return;
        
        switch (requestCode)
        {
        
        case REQUEST_TEACH:
            TeachBean teachBean = data.getParcelableExtra("data");
            // The teacher id is kept for submission, and the teacher's name is shown.
            teacherId = teachBean.id;
            binding.teachName.setText(teachBean.teacher_name);
            break;
        
        case REQUEST_INVOICE:
            // A missing type reads as 0, no invoice. Type 2 sets invoiceType 1 and invoiceCode 2
            // and takes both name and num from the extras. Type 1 takes only the name and clears
            // num.
            int type = data.getIntExtra("type", 0);
            String invoiceTypeText = getString(R.string.nothing_invoice);
            switch (type)
            {
            case 0:
                invoiceType = 0;
                invoiceCode = 0;
                invoiceTypeText = getString(R.string.nothing_invoice);
                invoiceName = "";
                invoiceNum = "";
                break;
            case 1:
                invoiceType = 1;
                invoiceCode = 1;
                invoiceTypeText = getString(R.string.own_invoice);
                invoiceName = data.getStringExtra("name");
                invoiceNum = "";
                break;
            case 2:
                invoiceType = 1;
                invoiceCode = 2;
                invoiceTypeText = getString(R.string.company_invoice);
                invoiceName = data.getStringExtra("name");
                invoiceNum = data.getStringExtra("num");
                break;
            }
            binding.tvInvoiceType.setText(invoiceTypeText);
            break;
        }
    }
}
