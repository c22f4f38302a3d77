/*
 * Shows one driving-school instructor, taken from the "teacher" extra, with the school's name from
 * the "school" extra when one is given. initView fills the views directly from the two
 * parcelables, and Glide loads the photo into the image view. The screen makes no request of its
 * own.
 */
package com.garretia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.bumptech.glide.Glide;
import com.garretia.app.R;
import com.garretia.app.base.BaseActivity;
import com.garretia.app.bean.SchoolCarBean;
import com.garretia.app.bean.SchoolTeachBean;
import com.garretia.app.databinding.ActivityTeacherDetailBinding;

/**
 * One instructor of a driving school: photo, name, phone, years, rating and introduction.
 */
public class TeacherDetailActivity extends BaseActivity<ActivityTeacherDetailBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_detail;
    }

    @Override
    protected void initView() {
        binding.titleBar.setTitle(R.string.teacher_detail);
        // May be absent; the school name is only set when it is present.
        SchoolCarBean schoolCar = getIntent().getParcelableExtra("school");
        // Read without a null check, so every caller must pass a teacher.
        SchoolTeachBean teacher = getIntent().getParcelableExtra("teacher");
        // Called before any field is read, so the views below are filled after it has run.
        teacher.dealNull();
        binding.teachName.setText(teacher.teacher_name);
        binding.teachPhone.setText(teacher.teacher_phone);
        // Years of teaching followed by a unit suffix.
        binding.teachYear.setText(teacher.teacher_age + "年");
        // The grade goes straight into the rating bar.
        binding.stars.setRating(teacher.grade);
        binding.teachAbout.setText(teacher.teacher_about);
        if (schoolCar != null) {
            binding.schoolName.setText(schoolCar.school_name);
        }
        // The photo URL is a fixed host prefix plus teacher_image; centerCrop fills the view, and
        // a gray color shows while the image loads.
        Glide.with(activity).load("http://images.example:88/" + teacher.teacher_image).centerCrop()
                .placeholder(R.color.kl_999999).into(binding.teacherImg);
    }

    @Override
    protected void onHandleMessage(int what, Message msg) {

    }

    /**
     * The school may be null; the teacher must not be, because initView reads it without a check.
     */
    public static void start(Context context, SchoolCarBean schoolCar, SchoolTeachBean teacher) {
        Intent intent = new Intent(context, TeacherDetailActivity.class);
        intent.putExtra("school", schoolCar);
        intent.putExtra("teacher", teacher);
        context.startActivity(intent);
    }
}
