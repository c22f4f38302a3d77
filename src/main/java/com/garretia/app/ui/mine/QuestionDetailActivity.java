/*
 * Shows the title and content of a CommonQuestionBean passed as the Parcelable "data" extra, or
 * shows a data_error toast and closes when the extra is absent.
 */
package com.garretia.app.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.CommonQuestionBean;
import com.garretia.app.databinding.ActivityQuestionDetailBinding;
import com.garretia.app.utils.ToastUtils;

public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {

    private CommonQuestionBean question;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.commit_question);

        // The key must match the one used in start.
        question = getIntent().getParcelableExtra("data");
        if (question != null) {
            binding.quesTitle.setText(question.title);
            binding.quesContent.setText(question.content);
        } else {
            ToastUtils.show(R.string.data_error);
            // Closes right after the toast instead of showing an empty detail screen.
            finish();
        }
    }


    /**
     * The bean is stored as a Parcelable extra and read back with getParcelableExtra.
     */
    public static void start(Context context, CommonQuestionBean question) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("data", question);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }
}
