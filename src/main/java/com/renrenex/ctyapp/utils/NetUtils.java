/*
 * Wraps OkHttpUtils GET, JSON-body POST and form POST requests behind one shared instance that
 * shows a loading dialog, logs requests and responses, and routes results to listener fields. A
 * response counts as successful only when its "result" field, read with JsonUtil.getFieldValue,
 * equals "1"; OnLoadSuccess then gets the raw body. The listeners and the dialog are single fields
 * on the singleton, so each callback uses whatever listener is set when it runs, and a later
 * setter call changes handling for requests already in flight. The variants differ in whether they
 * toast errors and whether non-"1" results reach OnLoadElse0.
 */
package com.renrenex.ctyapp.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class NetUtils {

	/**
	 * Created lazily by getInstance; it is public, so a direct read before the first getInstance
	 * call sees null.
	 */
	public static NetUtils mInstance;
	/**
	 * Shared by every request; while null, that outcome is dropped apart from any toast.
	 */
	private OnLoadSuccess loadSuccess;
	private OnLoadError loadError;
	private OnLoadElse0 loadElse0;

	/**
	 * Holds only the most recently shown dialog, so overlapping requests share it and the first
	 * response to arrive dismisses it.
	 */
	private KProgressHUD hud;

	/**
	 * Double-checked locking: the outer check skips the lock once created, and the inner check
	 * stops two threads that both saw null from each creating an instance.
	 */
	public static NetUtils getInstance() {
		if (mInstance == null) {
			synchronized (NetUtils.class) { // 同步锁
				if (mInstance == null) {
					mInstance = new NetUtils();
				}
			}
		}

		return mInstance;
	}

	/**
	 * Params become query parameters; errors toast a generic network message, and non-"1" results
	 * toast the server's "msg" and go to OnLoadElse0.
	 */
	public NetUtils httpGet(final Context context, final String url,
			final Map params, final boolean showLoad) {
		GetBuilder get = OkHttpUtils.get();
		if (null != params) {
			get.params(params);
			LogUtils.D("response", JSON.toJSONString(params));
		}
		get.url(url).build().execute(new StringCallback() {
			@Override
			public void onBefore(Request request, int id) {
				if (showLoad) {
					showLoadProgress(context);
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Dismisses regardless of showLoad, so with showLoad false this can close a dialog
				// opened by another request.
				disLoadProgress(context);
				LogUtils.D("errorcontext", url);
				ToastUtils.show("网络连接异常，请检查网络");
				if (loadError != null) {
					loadError.onError(e.getMessage());
				}
			}

			@Override
			public void onResponse(String response, int id) {
				disLoadProgress(context);
				LogUtils.D("response", "******" + url + "******" + response);
				// Example: {"result":"1"} goes to OnLoadSuccess; {"result":"0","msg":"x"} toasts
				// "x" and calls OnLoadElse0; a body without "result" yields "" and also takes the
				// else branch.
				String result = JsonUtil.getFieldValue(response, "result");
				if ("1".equals(result)) {
					if (null != loadSuccess) {
						loadSuccess.onSuccLoad(response);
					}
				} else {
					// getFieldValue gives "" when "msg" is missing, so an empty string is passed
					// to the toast.
					ToastUtils.show(JsonUtil.getFieldValue(response, "msg"));
					if (loadElse0 != null) {
						loadElse0.onLoadElse0(response);
					}
				}
			}
		});
		return mInstance;
	}

	/**
	 * Same request as the four-argument GET but quieter: no toast on error, and a non-"1" result
	 * triggers no listener.
	 */
	public NetUtils httpGet(final Context context, final String url,
			final Map params, final boolean isLogin, final boolean showLoad) {
		GetBuilder get = OkHttpUtils.get();
		if (null != params) {
			get.params(params);
			LogUtils.D("response", JSON.toJSONString(params));
		}
		get.url(url).build().execute(new StringCallbback() {
			@Override
			public void onBefore(Request request, int id) {
				if (showLoad) {
					showLoadProgress(context);
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				disLoadProgress(context);
				LogUtils.D("errorcontext", url);
				String message = e.getMessage();
				if (loadError != null) {
					loadError.onError(message);
				}
			}

			@Override
			public void onResponse(String response, int id) {
				disLoadProgress(context);
				LogUtils.D("response", "******" + url + "******" + response);
				String result = JsonUtil.getFieldValue(response, "result");
				if ("1".equals(result)) {
					if (null != loadSuccess) {
						loadSuccess.onSuccLoad(response);
					}
				}
			}
		});
		return mInstance;
	}

	/**
	 * post请求，参数以json格式提交
	 * @param context
	 * @param url
	 * @param params
	 *            请求参数，提交前转换为json
	 * @return
	 */
	public NetUtils httpPost(final Context context, final String url,
							 final Map params, final boolean transparent, final boolean showLoad) {
		// Params are serialized with fastjson into the request body; with null params no content
		// is set.
		PostStringBuilder post = OkHttpUtils.postString();
		if (null != params) {
			LogUtils.D("response", JSON.toJSONString(params));
			post.content(JSON.toJSONString(params));
		}
		post.url(url)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build().execute(new StringCallbback() {
			@Override
			public void onBefore(Request request, int id) {
				if (showLoad) {
					showLoadProgress(context);
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				disLoadProgress(context);
				LogUtils.D("errorcontext", url);
				// The toast appears only if something inside this try throws; a plain network
				// failure reaches OnLoadError without one.
				try {
					String message = e.getMessage();
					LogUtils.D("response", message);
					if (loadError != null) {
						loadError.onError(message);
					}
				} catch (Exception E) {
					ToastUtils.show("网络连接异常，请检查网络");
				}

			}

			@Override
			public void onResponse(String response, int id) {
				disLoadProgress(context);
				LogUtils.D("response", "******" + url + "******" + response);
				String result = JsonUtil.getFieldValue(response, "result");
				// Non-"1" results go to OnLoadElse0 without a toast, unlike the four-argument GET.
				if ("1".equals(result)) {
					if (null != loadSuccess) {
						loadSuccess.onSuccLoad(response);
					}
				} else if (loadElse0 != null) {
					loadElse0.onLoadElse0(response);
				}
			}
		});

		return this;
	}

	/**
	 * 普通的post请求，参数以表单提交
	 * @param context
	 * @param url
	 * @param params
	 * @param transparent
	 * @param showLoad
	 * @return
	 */
	public NetUtils httpNorMalPost(final Context context, final String url,
							 final Map params, final boolean transparent, final boolean showLoad) {
		// Params are sent as form fields rather than a JSON body.
		PostFormBuilder post = OkHttpUtils.post();
		if (null != params) {
			LogUtils.D("response", JSON.toJSONString(params));
			post.params(params);
		}
		post.url(url).build().execute(new StringCallbback() {
			@Override
			public void onBefore(Request request, int id) {
				if (showLoad) {
					showLoadProgress(context);
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				disLoadProgress(context);
				LogUtils.D("errorcontext", url);
				try {
					String message = e.getMessage();
					LogUtils.D("response", message);
					if (loadError != null) {
						loadError.onError(message);
					}
				} catch (Exception E) {
					ToastUtils.show("网络连接异常，请检查网络");
				}

			}

			@Override
			public void onResponse(String response, int id) {
				disLoadProgress(context);
				LogUtils.D("response", response);
				String result = JsonUtil.getFieldValue(response, "result");
				// Only success is reported; non-"1" bodies are logged and dropped.
				if ("1".equals(result) && loadSuccess != null) {
					loadSuccess.onSuccLoad(response);
				}
			}
		});

		return this;
	}

	/**
	 * Takes an already serialized body and sends it unchanged with the JSON media type; errors
	 * behave as in the Map version, but non-"1" results reach no listener.
	 */
	public NetUtils httpPost(final Context context, final String url,
			final String params, final boolean transparent,
			final boolean showLoad) {
		PostStringBuilder post = OkHttpUtils.postString();
		LogUtils.D("response", params);
		post.url(url)
				.content(params)
				.mediaType(MediaType.parse("application/json; charset=utf-8"))
				.build().execute(new StringCallbback() {
					@Override
					public void onBefore(Request request, int id) {
						if (showLoad) {
							showLoadProgress(context);
						}
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						disLoadProgress(context);
						LogUtils.D("errorcontext", url);
						String message = e.getMessage();
						try {
							if (loadError != null) {
								loadError.onError(message);
							}
							LogUtils.D("response", message);
						} catch (Exception E) {
							ToastUtils.show("网络连接异常，请检查网络");
						}

					}

					@Override
					public void onResponse(String response, int id) {
						disLoadProgress(context);
						LogUtils.D("response", "******" + url + "******" + response);
						String result = JsonUtil.getFieldValue(response, "result");
						if ("1".equals(result)) {
							if (null != loadSuccess) {
								loadSuccess.onSuccLoad(response);
							}
						}
					}
				});

		return this;
	}


	/**
	 * 打开加载数据框
	 * 
	 * @param act
	 */
	public void showLoadProgress(Context act) {

		// Each call replaces hud, so an older dialog still up is dismissed first; disLoadProgress
		// only reaches the most recent one. Cancellable lets the user close it early.
		disLoadProgress(act);
		hud = KProgressHUD.create(act)
				.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
				.setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f)
				.show();
	}

	/**
	 * 关闭加载数据窗口
	 */
	public void disLoadProgress(Context act) {
		// Does nothing when no dialog was shown or it is already closed, which matters because
		// every callback calls this whatever showLoad was.
		if (hud != null && hud.isShowing()) {
			hud.dismiss();
		}
	}

	/**
	 * result 不为 1 时的回调接口
	 * 
	 * @param loadElse0
	 */
	public void setOnLoadElse0(OnLoadElse0 loadElse0) {
		// Replaces any earlier listener for all requests on the singleton; null stops these
		// reports.
		this.loadElse0 = loadElse0;

	}

	/**
	 * 成功的回调接口
	 * 
	 * @param loadSuccess
	 */
	public void setOnLoadSuccess(OnLoadSuccess loadSuccess) {
		this.loadSuccess = loadSuccess;
	}

	/**
	 * 失败的回调接口
	 * 
	 * @param loadError
	 */
	public void setOnLoadError(OnLoadError loadError) {
		this.loadError = loadError;
	}


	/**
	 * 成功的回调函数
	 */
	public interface OnLoadSuccess {
		/**
		 * Receives the whole raw response body, not a parsed part of it.
		 */
		void onSuccLoad(String datas);
	}

	/**
	 * 失败的回调函数
	 */
	public interface OnLoadError {
		void onError(String datas);
	}

	/**
	 * result 不为 1 时的回调函数
	 */
	public interface OnLoadElse0 {
		/**
		 * Receives the raw body of every response whose result is not "1", including those with no
		 * result field.
		 */
		void onLoadElse0(String datas);
	}
}
