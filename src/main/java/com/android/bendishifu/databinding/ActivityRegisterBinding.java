/*
 * Collects the thirteen views of the registration layout (four inputs for code, phone, password
 * and confirmation, back and logo images, four LinearLayout rows, and the register, title and
 * get-code text views) behind a ConstraintLayout root. inflate builds R.layout.activity_register
 * and forwards it to bind. bind resolves each id in declaration order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package com.android.bendishifu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.bendishifu.R;

/**
 * 一个视图结合注册活动。
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final ConstraintLayout rootView;

  /**
   * 编辑码
   */
  public final EditText editCode;

  /**
   * 编辑手机
   */
  public final EditText editPhone;

  /**
   * 编辑PWD
   */
  public final EditText editPwd;

  /**
   * 编辑QR PWD
   */
  public final EditText editQrPwd;

  /**
   * Resolved from R.id.iv_back. R ids are app-wide, so this is the same int the password login
   * binding looks up.
   */
  public final ImageView ivBack;

  /**
   * Resolved from R.id.iv_logo.
   */
  public final ImageView ivLogo;

  /**
   * Resolved from R.id.ll_code.
   */
  public final LinearLayout llCode;

  /**
   * 电话
   */
  public final LinearLayout llPhone;

  /**
   * ll PWD首先
   */
  public final LinearLayout llPwdFirst;

  /**
   * ll PWD第二
   */
  public final LinearLayout llPwdSecond;

  /**
   * 文本注册
   */
  public final TextView textRegister;

  /**
   * 标题
   */
  public final TextView textTitle;

  /**
   * 获取码
   */
  public final TextView tvGetCode;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked for null.
   */
  private ActivityRegisterBinding(ConstraintLayout rootView, EditText editCode, EditText editPhone,
      EditText editPwd, EditText editQrPwd, ImageView ivBack, ImageView ivLogo, LinearLayout llCode,
      LinearLayout llPhone, LinearLayout llPwdFirst, LinearLayout llPwdSecond, TextView textRegister,
      TextView textTitle, TextView tvGetCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editQrPwd = editQrPwd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llPwdFirst = llPwdFirst;
    this.llPwdSecond = llPwdSecond;
    this.textRegister = textRegister;
    this.textTitle = textTitle;
    this.tvGetCode = tvGetCode;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller owns adding getRoot to the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root. Attachment, if requested, is
    // done by the next step so that bind still receives that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the break leaves id at the failing resource.
    missingId: {
      id = R.id.editCode;
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.editQrPwd;
      EditText editQrPwd = rootView.findViewById(id);
      if (editQrPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      // Field llPwdFirst comes from R.id.ll_pwd_first; the field and resource names differ in case
      // style.
      id = R.id.ll_pwd_first;
      LinearLayout llPwdFirst = rootView.findViewById(id);
      if (llPwdFirst == null) {
        break missingId;
      }

      id = R.id.ll_pwd_second;
      LinearLayout llPwdSecond = rootView.findViewById(id);
      if (llPwdSecond == null) {
        break missingId;
      }

      id = R.id.textRegister;
      TextView textRegister = rootView.findViewById(id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, editCode, editPhone, editPwd,
          editQrPwd, ivBack, ivLogo, llCode, llPhone, llPwdFirst, llPwdSecond, textRegister,
          textTitle, tvGetCode);
    }
    // For example, if ll_pwd_second is missing, the nine earlier lookups pass and the thrown
    // message ends in ":id/ll_pwd_second".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
