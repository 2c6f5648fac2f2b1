/*
 * Bridges a Cocos2d-x JavaScript game layer to Android: the static my* methods return device,
 * locale, network and app data as strings, or pass calls to the login, product, share and
 * attribution SDK wrappers. Results go back to script either as return values or by evaluating
 * JavaScript on the GL thread through javaScriptJavaBridge and emitMsg. A device ID is derived
 * from build fields plus the serial or ANDROID_ID, hashed with MD5 and stored in a hidden .DEVICES
 * file so later launches read it back. init must run first, because myActivity is set only there
 * and most methods dereference it.
 */
package com.solratec.tongitsgo;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.LocaleList;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solratec.tongitsgo.gamesdk.AppsflyerSdk;
import com.solratec.tongitsgo.gamesdk.FaceBookSdk;
import com.solratec.tongitsgo.gamesdk.GoogleProduct;
import com.solratec.tongitsgo.gamesdk.GoogleSdk;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

public class GameUtil {
    private static final String TAG = "[GameUtils]";
    public static final MediaType json
            = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static GameUtil instance;
    /**
     * Set by init; null until then, so the methods that use it need init to have run.
     */
    public static Cocos2dxActivity myActivity;
    /**
     * Checked first by myGetDeviceID; while non-null it is returned without reading or writing the
     * device file.
     */
    private static String deviceId;

    public static GameUtil getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building an instance.
        if (instance == null) {
            synchronized (GameUtil.class) {
                if (instance == null) {
                    instance = new GameUtil();
                }
            }
        }
        return instance;
    }

    public void init(Cocos2dxActivity activity) {
        myActivity = activity;
    }

    /**
     * Queues the string on the GL thread, where the script engine runs; the text is evaluated as
     * is, so callers must escape any values they embed.
     */
    public void javaScriptJavaBridge(final String jsString) {
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(jsString);
            }
        });
    }

    /**
     * Turns each byte into two hex digits, so the result is twice as long as the input.
     */
    private static String bytesToHex(byte[] hash, boolean upper) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            int v = hash[i];//byte 범위 해결
            // Adding 256 maps signed bytes -128..-1 onto 128..255, e.g. byte -1 becomes 255 and
            // prints as "ff".
            if (v < 0)
                v += 256;
            // Pads single-digit values so each byte keeps two characters, e.g. 10 becomes "0a"
            // rather than "a".
            if (v < 16)
                hexString.append("0");

            hexString.append(Integer.toHexString(v));
        }
        String str = hexString.toString();
        return upper ? str.toUpperCase() : str.toLowerCase();
    }

    /**
     * Returns the MD5 digest of the string's bytes in the platform default charset as 32 hex
     * characters, or "" if hashing throws.
     */
    private static String getMD5(String s, boolean upper) {
        String hex = "";
        try {
            //MD5 객체 생성
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 문자열을 바이트형태로 형변환시킨다. 이것을 해시값으로 만들어지는 것이다.
            byte[] hash = md.digest(s.getBytes());
            hex = bytesToHex(hash, upper);
        } catch (Exception e) {
            e.printStackTrace();
            hex = "";
        }
        return hex;
    }

    /**
     * Builds a 15-character string of "35" followed by thirteen digits, each the length of one
     * Build field mod 10 (a MODEL of length 7 adds the digit 7). The UUID takes that string's hash
     * as its high bits and the serial or ANDROID_ID hash as its low bits. The same inputs always
     * give the same UUID.
     */
    public static String getUniquePsuedoID(Context _context) {
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10)
                + (Build.TYPE.length() % 10) + (Build.USER.length() % 10); // 13 digits

        String m_szAndroidID = "";
        try {
            // A serial of null or "unknown", or an exception while reading it, all collapse to the
            // marker "serial" so one check below handles every case.
            m_szAndroidID = Build.SERIAL;
            if (m_szAndroidID == null || m_szAndroidID.equals("unknown")) {
                m_szAndroidID = "serial";
            }
        } catch (Exception e) {
            m_szAndroidID = "serial";
        }

        // Without a usable serial, fall back to ANDROID_ID
        if (m_szAndroidID.equals("serial")) {
            // Only reached when no usable serial was found, so the ANDROID_ID value replaces the
            // marker.
            m_szAndroidID = Settings.System.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return new UUID(m_szDevIDShort.hashCode(), m_szAndroidID.hashCode()).toString();
    }

    /**
     * Lookup order is the static cache, then the stored file, then a newly derived ID; an empty
     * file counts the same as a missing one.
     */
    public static String myGetDeviceID() {
        String oldDeviceId = deviceId;
        if (oldDeviceId != null) {
            return oldDeviceId;
        }
        Activity activity = Cocos2dxHelper.getActivity();
        // 우선 디바이스에서 아이디를 읽어온다.
        oldDeviceId = readDeviceID(activity);

        // 첫실행이면 아이디를 만든다.
        if (oldDeviceId == null || "".equals(oldDeviceId)) {
            String psuedoId = getUniquePsuedoID(activity);
            // Lowercase MD5 of the UUID string, 32 hex characters long.
            oldDeviceId = getMD5(psuedoId, false);
            // A UUID string is 36 characters, so the new ID is written to the file whenever it was
            // derived.
            if (psuedoId.length() > 0) {
                // 新ID디바이스에 기록 한다.
                saveDeviceID(oldDeviceId, activity);
            }
            Log.d("获取到到设备号--------", oldDeviceId);
        } else {
            Log.i(TAG, "id from file");
        }
        return oldDeviceId;
    }

    /**
     * Chooses a folder under external storage named after the package when write permission is
     * granted and storage is mounted, otherwise the app cache directory. The folder is created if
     * absent, and the returned file is named .DEVICES inside it. Read and save both call this, so
     * both use the same location as long as permission and storage state stay the same.
     */
    private static File devicesDir(Context context) {
        File root;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.i("sys", "file in SDCard");
            String pathName = Cocos2dxHelper.getPackageName();
            root = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    pathName);
        } else {
            Log.i("sys", "file in CacheDir");
            root = context.getCacheDir();
        }
        if (!root.exists()) {
            root.mkdirs();
        }
        return new File(root, ".DEVICES");
    }

    /**
     * Returns the whole file content read character by character as UTF-8, null when the file is
     * missing or reading fails, and "" for an empty file.
     */
    private static String readDeviceID(Context context) {
        String oldDeviceId;
        File devices = devicesDir(context);
        if (!devices.exists()) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        try {
            FileInputStream fis = new FileInputStream(devices);
            InputStreamReader isr = new InputStreamReader(fis, "UTF-8");
            BufferedReader br = new BufferedReader(isr);
            int ch;
            while ((ch = br.read()) > -1) {
                sb.append((char) ch);
            }
            br.close();
            oldDeviceId = sb.toString();
            return oldDeviceId;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Overwrites the file with the ID in UTF-8; an IOException is only printed, so the caller
     * still returns the ID it derived.
     */
    private static void saveDeviceID(String deviceID, Context context) {
        File devices = devicesDir(context);
        try {
            if (!devices.exists()) {
                devices.createNewFile();
            }

            // Opening the stream without append mode truncates any earlier content, so the file
            // only ever holds the latest ID.
            FileOutputStream fos = new FileOutputStream(devices);
            try {
                OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");
                osw.write(deviceID);
                osw.close();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String myGetPackageName() {
        return Cocos2dxHelper.getPackageName();
    }

    /**
     * Returns the integer versionCode as a decimal string, e.g. "42", or "" if the package lookup
     * throws.
     */
    public static String myGetAppVersion() {
        String version = "";
        String versionCode = "";
        try {
            versionCode = String.valueOf(myActivity.getPackageManager().getPackageInfo(Cocos2dxHelper.getPackageName(), 0).versionCode);

            if (versionCode != null && versionCode.length() > 0) {
                version = versionCode;
            }
        } catch (Exception e) {
            System.out.print(e);
        }
        return version;

    }

    /**
     * Reads the integer meta-data entry GAME_CHANNEL from the manifest; a missing key reads as 0,
     * and an exception such as a missing meta-data bundle returns "0".
     */
    public static String myGetChannelId() {//获取默认渠道id
        String channelId = "0";
        try {
            ApplicationInfo appInfo = myActivity.getPackageManager().getApplicationInfo(Cocos2dxHelper.getPackageName(), PackageManager.GET_META_DATA);
            channelId = String.valueOf(appInfo.metaData.getInt("GAME_CHANNEL"));
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        return channelId;
    }

    /**
     * Display name of the first preferred locale's country, rendered in the default locale, e.g.
     * "Philippines" for an English locale set to PH; API 24 and above reads the locale list, older
     * versions read the single default locale.
     */
    public static String myGetCountry() {
        String country;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            country = LocaleList.getDefault().get(0).getDisplayCountry();
        } else {
            country = Locale.getDefault().getDisplayCountry();
        }
        return country;
    }

    /**
     * Language code of the same locale, e.g. "en".
     */
    public static String myGetLanguage() {
        String language;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            language = LocaleList.getDefault().get(0).getLanguage();
        } else {
            language = Locale.getDefault().getLanguage();
        }
        return language;
    }

    /**
     * Returns the default time zone ID, such as "Asia/Manila", or "" if that throws.
     */
    public static String myGetTimeZone() {
        String msg = "";
        try {
            TimeZone tz = TimeZone.getDefault();
            msg = tz.getID();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return msg;
    }

    /**
     * Returns a JSON string with four keys holding the SIM operator name and country ISO and the
     * network operator name and country ISO. Each else branch reads the same TelephonyManager
     * getter again, so the stored value is whatever that getter returns.
     */
    public static String myGetSimCardInfo() {
        TelephonyManager telephonyManager = (TelephonyManager) myActivity.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperatorName = telephonyManager.getSimOperatorName();
        if (simOperatorName.equals("")) {
            simOperatorName = "";
        } else {
            simOperatorName = telephonyManager.getSimOperatorName();
        }

        String simCountryIso = telephonyManager.getSimCountryIso();
        if (simCountryIso.equals("")) {
            simCountryIso = "";
        } else {
            simCountryIso = telephonyManager.getSimCountryIso();
        }
        // 获取网络运营商
        String networkOperator = telephonyManager.getNetworkOperatorName();
        if (networkOperator == null) {
            networkOperator = "";
        } else {
            networkOperator = telephonyManager.getNetworkOperatorName();
        }

        String networkOperatorCode = telephonyManager.getNetworkCountryIso();
        if (networkOperatorCode.equals("")) {
            networkOperatorCode = "";
        } else {
            networkOperatorCode = telephonyManager.getNetworkCountryIso();
        }
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("simOperatorName", simOperatorName);
            jobj.put("simCountryIso", simCountryIso);
            jobj.put("networkOperatorName", networkOperator);
            jobj.put("networkCountryIso", networkOperatorCode);
        } catch (Exception e) {
        }

        return jobj.toString();
    }

    /**
     * Picks the address source by active network type: mobile and ethernet walk the network
     * interfaces, Wi-Fi reads WifiInfo. Any other type, no active network, a disconnected network
     * or an exception all return "".
     */
    public static String myGetNetIP() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) myActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        String res = "";
        try {
            NetworkInfo mNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                if (mNetworkInfo.isConnected()) {
                    if (mNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {//移动网络
                        res = getHostIp();
                    } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {//wifi网络
                        res = getIP();
                    } else if (mNetworkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {//有线网络
                        res = getHostIp();
                    }
                }
            }
        } catch (Exception e) {
        }
        return res;
    }

    public static String getHostIp() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddrs = networkInterface.getInetAddresses(); enumIpAddrs.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddrs.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {

        }
        return "0.0.0.0";
    }

    public static String getIP() {
        try {
            WifiManager wifi = (WifiManager) myActivity.getApplicationContext().getSystemService
                    (Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            int ipint = wifiInfo.getIpAddress();
            return int2ip(ipint);
        } catch (Exception exception) {
            return "127.0.0.1";

        }


    }

    public static String int2ip(int ipInt) {
        return (ipInt & 0xFF) + "." + ((ipInt >> 8) & 0xFF)
                + "." + ((ipInt >> 16) & 0xFF) + "." + (ipInt >> 24 & 0xFF);
    }


    /**
     * Each login, logout and product method forwards directly to its SDK singleton;
     * callbackFuncName is handed on so that SDK can report its result back to script.
     */
    public static void myFbOnLogin(String callbackFuncName) {
        FaceBookSdk.getInstance().loginFaceBook(callbackFuncName);
    }

    public static void myFbLogout() {
        FaceBookSdk.logoutFaceBook();
    }

    public static void myGoogleOnLogin(String callbackFuncName) {
        GoogleSdk.getInstance().loginGoogle(callbackFuncName);
    }

    public static void myGoogleLogout() {
        GoogleSdk.getInstance().logoutGoogle();
    }

    public static void myGoogleProduct(String ProductType, String productId, String callbackFuncName) {
        GoogleProduct.getInstance().getProductList(ProductType, productId, callbackFuncName);
    }

    /**
     * Builds a JSON POST with fixed headers on the calling thread, then runs the blocking execute
     * on a new thread so the caller is not held up. Any response, whatever its status code, is
     * forwarded as the "google_pay_success" event carrying the body text. An IOException is only
     * printed and no event is sent.
     */
    public void sendHttpPost(String httpUrl, String param) {
        OkHttpClient client = new OkHttpClient();

        RequestBody body = RequestBody.create(json, param);
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(body)
                .addHeader("Content-Type", "application/json")
                .addHeader("Authorization", "Bearer your_token")
                .build();
        Thread requestThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response response = client.newCall(request).execute();
                    int statusCode = response.code();
                    System.out.println("Response Code: " + statusCode);
                    // string() reads the whole body into memory before it is handed to emitMsg.
                    String responseBody = response.body().string();
                    System.out.println("Response: " + responseBody);
                    GameUtil.getInstance().emitMsg("google_pay_success", responseBody);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        requestThread.start();

    }

    /**
     * The attribution methods below each forward to the AppsflyerSdk singleton and return its
     * value unchanged.
     */
    public static void myAfSetUserId(String id) {
        AppsflyerSdk.getInstance().setUserId(id);
    }

    public static void myAfLogin(String loginType) {
        AppsflyerSdk.getInstance().loginEvent(loginType);
    }

    public static void myAfRegister(String registerType) {
        AppsflyerSdk.getInstance().registerEvent(registerType);
    }

    public static void myAfPurchase(String productId, String purchaseSuccess) {
        AppsflyerSdk.getInstance().purchaseEvent(productId, purchaseSuccess);
    }

    public static String myAfGetOpenAttribution() {
        return AppsflyerSdk.getInstance().getOpenAttribution();
    }

    public static String myGetAfDeepLinkObjStr() {
        return AppsflyerSdk.getInstance().deepLinkObjStr;
    }

    public static String myAfGetConversionData() {
        return AppsflyerSdk.getInstance().getConversionData();
    }

    public static void myAfLogEvent(String eventName, String eventJson) {
        AppsflyerSdk.getInstance().logEvent(eventName, eventJson);
    }

    public static String myGetAfUID() {
        return AppsflyerSdk.getInstance().getAppsFlyerUID();
    }

    public static String myAfGetInviteUrl(String channel, String campaign, String refCode, String jsonStrList) {
        return AppsflyerSdk.getInstance().getInviteUrl(channel, campaign, refCode, jsonStrList);
    }

    /**
     * Emits a cc.systemEvent on the GL thread with both arguments escaped, e.g. data it's becomes
     * 'it\'s'. A null argument is concatenated as the text null inside the quotes.
     */
    public void emitMsg(final String key, final String data) {
        myActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.systemEvent.emit('" + escapeJsString(key) + "','" + escapeJsString(data) + "')");
            }
        });
    }

    /**
     * Runs on the UI thread: decodes the file at Path, adds a MediaStore image row pointing at a
     * timestamped PNG path under DCIM, writes the bitmap through the resolver stream, then records
     * the file size. Success emits "Successfully saved!". An exception shows a toast and then
     * emits "Save failed!", and a bitmap that fails to decode emits only "Save failed!".
     */
    public static void mySaveImg(String Path) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Bitmap saveBt = BitmapFactory.decodeFile(Path);
                if (saveBt != null) {
                    // File name is the current time in milliseconds plus .png, placed directly
                    // under the public DCIM folder.
                    String fileName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + System.currentTimeMillis() + ".png";
                    try {
                        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator);
                        if (!path.exists()) {
                            path.mkdir();
                        }
                        ContentResolver localContentResolver = myActivity.getContentResolver();
                        ContentValues localContentValues = new ContentValues();
                        localContentValues.put(MediaStore.Images.Media.DATA, fileName);
                        localContentValues.put(MediaStore.Images.Media.TITLE, "pic");
                        localContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "pic");
                        localContentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                        localContentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                        localContentValues.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000);
                        localContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                        localContentValues.put(MediaStore.Images.ImageColumns.WIDTH,
                                saveBt.getWidth());
                        localContentValues.put(MediaStore.Images.ImageColumns.HEIGHT, saveBt.getHeight());
                        Uri localUri = localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
                        OutputStream localOutputStream = localContentResolver.openOutputStream(localUri);
                        try {
                            // Quality 100 is passed to compress; PNG output is lossless either
                            // way.
                            saveBt.compress(Bitmap.CompressFormat.PNG, 100, localOutputStream);
                            localOutputStream.flush();
                        } finally {
                            localOutputStream.close();
                        }

                        localContentValues.clear();
                        // The size is read from the DATA path after the stream is closed, and the
                        // row is then updated with that value.
                        localContentValues.put(MediaStore.Images.Media.SIZE, new File(fileName).length());
                        localContentResolver.update(localUri, localContentValues, null, null);

                        GameUtil.getInstance().emitMsg("nativeErrMsg", "Successfully saved!");
                        // Returning here skips the failure message sent at the end of run.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(myActivity, "Saving image failed. Please enable the camera and built-in storage permissions!", Toast.LENGTH_LONG).show();
                    }
                }
                GameUtil.getInstance().emitMsg("nativeErrMsg", "Save failed!");
            }
        });
    }

    /**
     * Note the argument order: the wrappers pass the message first and the path or link second to
     * FaceBookSdk.
     */
    public static void myShareImage(String path, String message) {
        FaceBookSdk.shareImage(message, path);
    }

    public static void myShareLink(String link, String message) {
        FaceBookSdk.shareLink(message, link);
    }

    /**
     * Runs on the UI thread and places the text on the clipboard as a plain-text clip with an
     * empty label.
     */
    public static void myCopyStrToClipboard(final String text) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object object = myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (object != null) {
                    ClipboardManager clipboard = (ClipboardManager) object;
                    ClipData clip = ClipData.newPlainText("", text);
                    clipboard.setPrimaryClip(clip);
                }
            }
        });
    }

    /**
     * Receives the clipboard text, or null when none could be read; getClipboard calls it on the
     * UI thread.
     */
    public interface ClipboardCallback {
        void onClipboardTextObtained(String text);
    }

    /**
     * Reads the text of the first clip item and then replaces the clip with an empty one, so a
     * later read returns "" rather than the same text. If the item has no text, getText returns
     * null and toString throws, and that case falls through to the null callback.
     */
    public static void getClipboard(ClipboardCallback callback) {
        myActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Object object = myActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipboardManager clipboard = null;
                if (object != null) {
                    clipboard = (ClipboardManager) object;
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getItemCount() > 0) {
                        try {
                            String copyText = clipData.getItemAt(0).getText().toString();
                            Log.d(TAG, "===copyText==" + copyText);
                            clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                            callback.onClipboardTextObtained(copyText);
                            return;
                        } catch (Exception e) {
                            System.out.print(e);
                        }
                    }
                }
                callback.onClipboardTextObtained(null);
            }
        });
    }

    // Escapes text for use inside a single-quoted JS string literal
    private static String escapeJsString(String text) {
        // Passes null through unchanged, so callers that embed the result get the text null.
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added for quotes and newlines are not
        // doubled again, e.g. a'b becomes a\'b rather than a\\'b.
        return text.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    /**
     * Passes the clipboard text to the script function tsGetCopyText as a quoted literal, e.g. ABC
     * becomes tsGetCopyText('ABC'); and a null read becomes tsGetCopyText('null');.
     */
    public static void getClipboardStr() {
        getClipboard(new ClipboardCallback() {
            @Override
            public void onClipboardTextObtained(String text) {
                String jsFuncName = "tsGetCopyText";
                String results = "'" + escapeJsString(text) + "'";
                GameUtil.getInstance().javaScriptJavaBridge(jsFuncName + "(" + results + ");");
            }
        });
    }

}
