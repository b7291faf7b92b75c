/*
 * Sends share requests to WeChat through one lazily created instance that holds an IWXAPI
 * registered with the app id. shareByWebchat dispatches on the content's share way to one of four
 * builders. Each builder fills a WXMediaMessage, wraps it in a SendMessageToWX.Req with a
 * time-stamped transaction and the requested scene, and calls sendReq. The web page builder is the
 * only asynchronous path: it downloads its thumbnail in an AsyncTask and sends from onPostExecute
 * on the main thread. showShareBox builds a bottom dialog whose items lead to these sends, to
 * copying the link, or to the poster screen, using either a goods detail or the user's share link.
 */
package com.renrenex.ctyapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.renrenex.core.utils.ImageUtil;
import com.renrenex.core.utils.Navigator;
import com.renrenex.core.utils.TextUtil;
import com.renrenex.core.widget.bottomdialog.BottomDialog;
import com.renrenex.core.widget.bottomdialog.Item;
import com.renrenex.core.widget.bottomdialog.OnItemClickListener;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.goods.ShareScreenShotActivity;
import com.renrenex.ctyapp.rest.DTOShareLink;
import com.renrenex.ctyapp.rest.dto.DTOGoodsDetail;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.wxapi.PayConstant;
import com.renrenex.ctyapp.wxapi.ShareContent;
import com.renrenex.ctyapp.wxapi.ShareContentWebpage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 微信分享
 *
 */
public class ShareManager {

    /**
     * The single shared instance, created by the first get() call. The Context passed on that call
     * is the one kept, and later calls ignore their argument.
     */
    private static ShareManager instance;
    private Context mContext;
    private IWXAPI mWXApi;
    private ShareContent mShareContentText;
    private ShareContent mShareContentPicture;
    private ShareContent mShareContentWebpag;
    private ShareContent mShareContentVideo;
    /**
     * Width and height in pixels of every thumbnail. Images are scaled to this square whatever
     * their aspect ratio, so a 600x300 picture becomes 150x150.
     */
    private static final int THUMB_SIZE = 150;

    public static ShareManager get(Context context) {
        if (instance == null) {
            instance = new ShareManager(context);
        }
        return instance;
    }

    private ShareManager(Context context) {
        this.mContext = context;
        initWechatShare(context);
    }

    /**
     * Creates the API object with signature checking turned on (the third argument). It then
     * registers the app id with WeChat, which the SDK needs before sendReq can reach the app.
     */
    private void initWechatShare(Context context) {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(context, PayConstant.WXPAY_APP_ID, true);
        }
        mWXApi.registerApp(PayConstant.WXPAY_APP_ID);
    }

    /**
     * Routes by the content's share way, and shareType becomes the request scene, such as
     * WXSceneSession or WXSceneTimeline. A share way that matches no case sends nothing.
     */
    public void shareByWebchat(ShareContent content, int shareType) {
        switch (content.getShareWay()) {
            case ShareContent.WECHAT_SHARE_WAY_TEXT:
                shareText(content, shareType);
                break;
            case ShareContent.WECHAT_SHARE_WAY_PICTURE:
                sharePicture(content, shareType);
                break;
            case ShareContent.WECHAT_SHARE_WAY_WEBPAGE:
                shareWebPage(content, shareType);
                break;
            case ShareContent.WECHAT_SHARE_WAY_VIDEO:
                shareVideo(content, shareType);
                break;
        }
    }

    /**
     * 分享文本
     */
    private void shareText(ShareContent shareContent, int shareType) {
        // The same text fills both the text object and the message description.
        String text = shareContent.getContent();
        WXTextObject textObj = new WXTextObject();
        textObj.text = text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("textshare");
        req.message = msg;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }

    /**
     * 分享图片
     */
    private void sharePicture(ShareContent content, int shareType) {
        // The full bitmap goes into the image object, and a 150x150 scaled version is attached as
        // thumbData.
        WXImageObject imgObj = new WXImageObject(content.getPictureResource());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(content.getPictureResource(), THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = ImageUtil.bitmapToByte(thumbBmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }

    private void shareWebPage(ShareContent content, int shareType) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        // The request is not sent here. The task downloads the image URL off the main thread, and
        // onPostExecute adds the thumbnail and sends the message.
        new getNetWorkTask(msg, shareType).execute(content.getImageUrl());
    }

    /**
     * Carries the partly built message and the scene from shareWebPage to the main thread once the
     * thumbnail download has finished.
     */
    class getNetWorkTask extends AsyncTask<String, Void, Bitmap> {
        private WXMediaMessage msg;
        private int shareType;

        public getNetWorkTask(WXMediaMessage msg, int shareType) {
            this.msg = msg;
            this.shareType = shareType;
        }

        /**
         * Runs on a background thread, because Android forbids network access on the main thread.
         * Only the first parameter is used.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            return getLocalOrNetBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A missing thumbnail only shows a toast. The web page share is still sent, without
            // thumbData. The image is scaled to THUMB_SIZE, as a full-size photo is over
            // WeChat's thumbnail limit.
            if (bitmap == null) {
                Toast.makeText(mContext, "图片不能为空", Toast.LENGTH_SHORT).show();
            } else {
                msg.thumbData = ImageUtil.bitmapToByte(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true));
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = shareType;
            mWXApi.sendReq(req);
        }
    }

    /**
     * Reads the whole response of any URL that java.net.URL can open into memory, then decodes it.
     * It returns null when opening or reading throws IOException, or when BitmapFactory cannot
     * decode the bytes.
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at the end of the stream; a read of 0 bytes
     * simply loops again.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    /**
     * 分享视频
     */
    private void shareVideo(ShareContent content, int shareType) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = content.getURL();

        WXMediaMessage msg = new WXMediaMessage(video);
        msg.title = content.getTitle();
        msg.description = content.getContent();
        // The video thumbnail is always the app's avatar_header image, never one taken from the
        // content.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.avatar_header);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        // The decoded resource is released after scaling, and only thumbBmp is used from this
        // point on.
        thumb.recycle();
        msg.thumbData = ImageUtil.bitmapToByte(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("video");
        req.message = msg;
        req.scene = shareType;
        mWXApi.sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the type, so "video" at 1234 ms gives
     * "video1234". A null type gives the millisecond value alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Posts to the timeline scene.
     */
    public void shareFriends(ShareContent content) {
        shareByWebchat(content, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * Sends to a single chat session scene.
     */
    public void sharePerson(ShareContent content) {
        shareByWebchat(content, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * Builds a three-item bottom dialog: chat share (id 1), timeline share (id 2), and then either
     * poster (id 4) when showPoster is true or link copy (id 3) otherwise.
     */
    public void showShareBox(final Context context, final DTOGoodsDetail mGoodsDetail, boolean showPoster) {
        List<Item> actionMenus = new ArrayList<>();
        actionMenus.add(new Item(1, "好友", context.getResources().getDrawable(R.mipmap.icon_chat)));
        actionMenus.add(new Item(2, "朋友圈", context.getResources().getDrawable(R.mipmap.icon_friends)));
        if (showPoster) {
            actionMenus.add(new Item(4, "生成海报", context.getResources().getDrawable(R.mipmap.icon_copy)));
        } else {
            actionMenus.add(new Item(3, "复制", context.getResources().getDrawable(R.mipmap.icon_copy)));
        }
        final ShareContentWebpage shareContentWebpage;
        final String link;
        // Without a goods detail, the title, text, link and image come from the user's share link.
        // With one, the page is the goods detail page built from its id, and the copied link is
        // that same URL.
        if (mGoodsDetail == null) {
            DTOShareLink data = UserProfileService.getShareLink();
            shareContentWebpage = new ShareContentWebpage(data.getTitile(), data.getDescription(), data.getLink(), data.getImg());
            link = data.getLink();
        } else {
            shareContentWebpage = new ShareContentWebpage(mGoodsDetail.getName(), mGoodsDetail.getDescription(),
                    "http://m.shop.example/#/sku_detail/" + mGoodsDetail.getId(), getFirstImage(mGoodsDetail.getImages()));
            link = "http://m.shop.example/#/sku_detail/" + mGoodsDetail.getId();
        }
        final BottomDialog bottomDialog = new BottomDialog(context);
        bottomDialog.title("分享给好友")
                .layout(0)
                .addItems(actionMenus, new OnItemClickListener() {
                    @Override
                    public void click(Item item) {
                        // Each branch dismisses the dialog after it acts; an id not in the list
                        // does nothing.
                        switch (item.getId()) {
                            case 1:
                                sharePerson(shareContentWebpage);
                                bottomDialog.dismiss();
                                break;
                            case 2:
                                shareFriends(shareContentWebpage);
                                bottomDialog.dismiss();
                                break;
                            case 3:
                                TextUtil.clipText(context, link, "已复制应用下载地址");
                                bottomDialog.dismiss();
                                break;
                            case 4:
                                generateScreenShot(context, mGoodsDetail);
                                bottomDialog.dismiss();
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Images arrive as one comma-separated string, so "a.jpg,b.jpg" gives "a.jpg". When
     * TextUtil.isValidate rejects the string, the result is empty.
     */
    private String getFirstImage(String imgUrl) {
        if (TextUtil.isValidate(imgUrl)) {
            String[] urls = imgUrl.split(",");
            return urls[0];
        }
        return "";
    }

    /**
     * Shows the copy item instead of the poster item.
     */
    public void showShareBox(Context context, DTOGoodsDetail mGoodsDetail) {
        showShareBox(context, mGoodsDetail, false);
    }

    /**
     * Shares the user's own share link rather than a goods page.
     */
    public void showShareBox(Context context) {
        showShareBox(context, null, false);
    }

    /**
     * Passes the goods detail to ShareScreenShotActivity as a serializable extra under
     * "goods_detail".
     */
    private void generateScreenShot(Context context, DTOGoodsDetail goodsDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods_detail", goodsDetail);
        Navigator.getInstance().intent(context, ShareScreenShotActivity.class, bundle);
    }
}
