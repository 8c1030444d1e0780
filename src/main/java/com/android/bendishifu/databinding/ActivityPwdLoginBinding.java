/*
 * Binds the fourteen child views of the password login layout (phone and password inputs, back,
 * logo, agreement and WeChat images, four LinearLayouts, and four text views) to final fields on a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument one, which
 * inflates R.layout.activity_pwd_login and passes the result to bind. bind checks the ids one
 * after another, stops at the first that is absent and reports it by resource name in a
 * NullPointerException. If every id is present, it builds the binding through the private
 * constructor.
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
 * 密码登录活动的视图绑定。
 */
public final class ActivityPwdLoginBinding implements ViewBinding {
  /**
   * 包含这个视图绑定的根视图。
   */
  private final ConstraintLayout rootView;

  /**
   * 编辑手机
   */
  public final EditText editPhone;

  /**
   * 编辑PWD
   */
  public final EditText editPwd;

  /**
   * iv返回
   */
  public final ImageView ivBack;

  /**
   * iv标志
   */
  public final ImageView ivLogo;

  /**
   * 选择XY
   */
  public final ImageView ivSelectXy;

  /**
   * Found under R.id.iv_wechat_login and never null after a successful bind.
   */
  public final ImageView ivWechatLogin;

  /**
   * Found under R.id.ll_code.
   */
  public final LinearLayout llCode;

  /**
   * 其他登录
   */
  public final LinearLayout llOtherLogin;

  /**
   * 电话
   */
  public final LinearLayout llPhone;

  /**
   * Found under R.id.ll_xy, next to ivSelectXy and textReadXy in the lookup order.
   */
  public final LinearLayout llXy;

  /**
   * Found under the camelCase id R.id.textReadXy, unlike its snake_case neighbours.
   */
  public final TextView textReadXy;

  /**
   * 忘记pwd
   */
  public final TextView tvForgetPwd;

  /**
   * 登录
   */
  public final TextView tvLogin;

  /**
   * 注册
   */
  public final TextView tvRegister;

  /**
   * Only bind calls this, and only after all fourteen lookups have returned non-null views.
   */
  private ActivityPwdLoginBinding(ConstraintLayout rootView, EditText editPhone, EditText editPwd,
      ImageView ivBack, ImageView ivLogo, ImageView ivSelectXy, ImageView ivWechatLogin,
      LinearLayout llCode, LinearLayout llOtherLogin, LinearLayout llPhone, LinearLayout llXy,
      TextView textReadXy, TextView tvForgetPwd, TextView tvLogin, TextView tvRegister) {
    this.rootView = rootView;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivSelectXy = ivSelectXy;
    this.ivWechatLogin = ivWechatLogin;
    this.llCode = llCode;
    this.llOtherLogin = llOtherLogin;
    this.llPhone = llPhone;
    this.llXy = llXy;
    this.textReadXy = textReadXy;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually means root is always the layout's top view; passing
    // true would make LayoutInflater return parent instead.
    View root = inflater.inflate(R.layout.activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failing resource, so the
    // error path can name it.
    missingId: {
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

      // The field is ivBack but the lookup uses R.id.iv_back. Ids in this layout mix snake_case
      // and camelCase, so each lookup must use the exact resource name, not the field name.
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

      id = R.id.iv_select_xy;
      ImageView ivSelectXy = rootView.findViewById(id);
      if (ivSelectXy == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = rootView.findViewById(id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.textReadXy;
      TextView textReadXy = rootView.findViewById(id);
      if (textReadXy == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivityPwdLoginBinding((ConstraintLayout) rootView, editPhone, editPwd, ivBack,
          ivLogo, ivSelectXy, ivWechatLogin, llCode, llOtherLogin, llPhone, llXy, textReadXy,
          tvForgetPwd, tvLogin, tvRegister);
    }
    // For example, a layout that lacks only tv_register passes thirteen lookups and then fails
    // with a message ending in ":id/tv_register".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
