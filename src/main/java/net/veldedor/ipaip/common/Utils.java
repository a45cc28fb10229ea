/*
 * Collection of Android helpers: toasts and dialogs, SharedPreferences accessors, string checks,
 * drawing-cache image capture, external-storage file creation, URL and MD5 string helpers,
 * network, version and build info, keyboard control, and text reading from files, assets and
 * streams. Every preference method goes through getSp, whose static cache means the first Context
 * and class name used fix the preferences file for the rest of the process. loadTextAsset,
 * loadText and readStream form a chain that reads a whole input into memory and then closes it.
 */
package net.veldedor.ipaip.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {
    /**
     * Static cache filled on the first getSp call and shared by all Utils instances.
     */
    public static SharedPreferences _sp;
    private static final String DEFAULT_ENCORDING = "UTF-8";
    /**
     * 8192 bytes, used as both the read buffer size and the initial output capacity in readStream.
     */
    private static final int DEFAULT_READ_LENGTH = 1024 * 8;

    public void log(String message){
        // Delegates to the two-argument log with the fixed tag "%%".
        log("%%",message);
    }

    /* Toast関連 */
    public void toastLong(Context context, String message){
        Toast toast = Toast.makeText(context,message,Toast.LENGTH_LONG);
        toast.show();
    }
    /* Toast関連 */
    public void toastShort(Context context, String message){
        /* 短めのToast */
        Toast toast = Toast.makeText(context,message,Toast.LENGTH_SHORT);
        toast.show();
    }

    public void alertDialog(Context context,int imageId, String title, String message){
        try {
            // Not cancelable, so only OK dismisses it; an exception while building or showing is
            // printed and swallowed, and the caller gets no signal.
            new AlertDialog.Builder(context)
                    .setIcon(imageId)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // An empty listener is enough, since an AlertDialog button dismisses the
                        // dialog after its click handler returns.
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    })
                    .show();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    public void alertDialog(Context context,String title, String message){
        try {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    })
                    .show();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Shows an indeterminate spinner at once and returns it; the caller must dismiss it.
     */
    public ProgressDialog loadingDialog(Context mCon, String title ,String message){
        ProgressDialog dlg = new ProgressDialog(mCon);
        dlg.setIndeterminate(true);
        dlg.setTitle(title);
        dlg.setMessage(message);
        dlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dlg.show();
        return dlg;
    }

    public AlertDialog confirmDialog(Context ctx, DialogInterface.OnClickListener listener ,
                                     boolean cancelFlg , String title, String message, String btnPlus, String btnMinus) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle(title);
        builder.setMessage(message);
        // Only the positive button reaches the caller's listener; the negative button just
        // dismisses the dialog.
        builder.setPositiveButton(btnPlus, listener);
        builder.setNegativeButton(btnMinus, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // none process
            }
        });
        // false -> disable cancel : true -> enable cancel
        builder.setCancelable(cancelFlg);
        AlertDialog dg = builder.create();
        dg.show();
        return dg;
    }

    /**
     * Sharedprenferencesを取得します
     * keyはクラス名
     * @param ctx
     * @return
     */
    public SharedPreferences getSp(Context ctx)
    {
        // The runtime class name is used, so a subclass would name a different file, but only the
        // first call's name takes effect.
        String key = this.getClass().getName();
        log("class Name : " + key);
        // Once _sp is set, later contexts and class names are ignored.
        if(_sp==null){
            _sp = ctx.getSharedPreferences(key, android.content.Context.MODE_PRIVATE);
        }
        return _sp;
    }

    /**
     * 문자열을 입력하고 키를 지정하면 저장합니다.
     * @param ctx
     * @param key
     * @param data
     */
    public void setPrefStr(Context ctx,String key,String data){
        SharedPreferences pref = getSp(ctx);
        SharedPreferences.Editor editor ;
        editor = pref.edit();
        editor.putString(key, data);
        // commit writes synchronously and blocks until the value is stored.
        editor.commit();
    }

    /**
     * 문자열을 가져옵니다.
     * @param ctx
     * @param key
     */
    public String getPrefStr(Context ctx ,String key ){
        // A missing key yields an empty string.
        return getPrefStr(ctx ,key ,"" );
    }
    public String getPrefStr(Context ctx ,String key ,String defVal){
        SharedPreferences pref = getSp(ctx);
        String res = pref.getString(key,defVal);
        return res;
    }

    public boolean removePref(Context ctx, String key){
        SharedPreferences pref = getSp(ctx);
        SharedPreferences.Editor editor;
        editor = pref.edit();
        editor.remove(key);
        // Returns commit's result, which is true when the removal was written.
        boolean ret = editor.commit();
        return ret;
    }
    public String getPrefPassword(Context ctx ,String defVal){
        SharedPreferences pref = getSp(ctx);
        String base64 = pref.getString("password", defVal);
        byte[] decode2 = Base64.decode(base64, 0);
        String psw = new String(decode2);
        return psw;
    }
    public void setPrefPassword(Context ctx,String password){
        String cryptpassword = Base64.encodeToString(password.getBytes(), 0);
        SharedPreferences pref = getSp(ctx);
        SharedPreferences.Editor editor ;
        editor = pref.edit();
        editor.putString("password", cryptpassword);
        editor.commit();
    }

    /**
     * 半角数字か？
     * @param text
     * @return
     */
    public boolean isNum(String text){
        // Null and empty input give false; otherwise each character must parse as an int on its
        // own, so "12a" fails at 'a' and "-1" fails at '-'.
        if(isBlank(text)) return false;
        for (int xi=0; xi < text.length(); xi++) {
            try {
                Integer.parseInt("" +text.charAt(xi) );
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }

    public boolean isBlank(String v){
        if(v==null) return true;
        // Only null and "" count as blank; a string of spaces does not.
        if("".equals(v)) return true ;
        return false;
    }

    /**
     * キャンバスのスクリーンショットを保存します。
     * @param context
     * @param imgview
     * @param fileName
     * @return
     */
    public boolean screenShot(Context context, ImageView imgview,String fileName)
    {
        // MODE_PRIVATE replaces any existing file of that name in the app's internal storage.
        try (FileOutputStream fos = context.openFileOutput(fileName,
                    Context.MODE_PRIVATE)) {
            // Turning the cache off and then on discards the old cached bitmap, so getDrawingCache
            // rebuilds it from the view's current content.
            imgview.setDrawingCacheEnabled(false);
            imgview.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(imgview.getDrawingCache());
            bmp.compress(Bitmap.CompressFormat.PNG,100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    /**
     * キャンバスのスクリーンショットを保存します。(SDに保存)
     * @param context
     * @param imgview
     * @param fileName
     * @return
     */
    public boolean screenShotSd(Context context, ImageView imgview,String fileName)
    {
        boolean res = false ;
        String name = "name";
        // The JPEG is written at the root of external storage, then a MediaStore row pointing at
        // that path is inserted with the fixed title "name".
        String filePath = Environment.getExternalStorageDirectory().toString();
        Uri extarnalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI ;
        try {
            File file = new File(filePath, fileName);
            try (FileOutputStream fos = new FileOutputStream(file )) {
                imgview.setDrawingCacheEnabled(false);
                imgview.setDrawingCacheEnabled(true);
                Bitmap bmp = Bitmap.createBitmap(imgview.getDrawingCache());
                bmp.compress(Bitmap.CompressFormat.JPEG,100, fos);
            }
            ContentResolver resolver = context.getContentResolver();
            Long dateTaken = System.currentTimeMillis();
            ContentValues values = new ContentValues(5);

            values.put(MediaStore.Images.ImageColumns.TITLE, name);
            values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);

            values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
            String path = filePath + "/" + fileName;
            values.put(MediaStore.Images.ImageColumns.DATA, path);
            resolver.insert(extarnalContentUri, values);
            // True only when both the file write and the insert call complete without an
            // IOException.
            res  =true;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            res = false;
        } catch (IOException e) {
            e.printStackTrace();
            res = false;
        }
        return res;
    }

    /**
     * SD内にフォルダを作成します。
     * @param dirpath
     * @return
     */
    public boolean createSdDir(String dirpath){
        boolean res = false ;
        File dir;
        String filePath = Environment.getExternalStorageDirectory().toString();
        // dirpath is appended with no separator, so it must start with "/"; "/foo" becomes root +
        // "/foo". mkdirs returns false when the directory already exists.
        dir =new File(filePath + dirpath);
        log(filePath + dirpath);
        res = dir.mkdirs();
        return res ;

    }

    /**
     * SD内にファイルを作成します。
     * @param fileName
     * @return
     */
    public boolean createSdFile(String fileName,String context){
        String filePath = Environment.getExternalStorageDirectory().toString();
        try {
            log(filePath + fileName);
            // Same path rule as createSdDir; the context parameter is the text written, and an
            // existing file is overwritten. Any exception yields false.
            try (FileWriter fw = new FileWriter(filePath + fileName)) {
                fw.write(context);
            }
            return true;
        }
        catch(Exception ie){
            ie.printStackTrace();
            return false;
        }
    }

    /**
     * 署名部分のbitmapを取得する
     * @param iv
     * @return
     */
    public Bitmap getSignBitmap(ImageView iv)
    {
        Bitmap bmp = null;
        iv.setDrawingCacheEnabled(false);
        // Same cache reset as screenShot, so the returned bitmap reflects the view's current
        // drawing.
        iv.setDrawingCacheEnabled(true);
        bmp = Bitmap.createBitmap(iv.getDrawingCache());
        return bmp;
    }

    /**
     * URLからホストURLの部分を取得する。
     * @param href
     * @return
     */
    public String getHostUrl(String href){
        URL url;
        try {
            url = new URL(href);
            // Keeps only the protocol and host, dropping port, path and query; malformed input
            // yields "".
            String hostName = url.getProtocol()+"://"+url.getHost();
            return hostName;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String str2MD5(String str){
        MessageDigest md;
        byte[] bytHash = null;
        // Null input yields "" without hashing; other strings are encoded with the platform
        // default charset.
        if(str==null)return "";
        try {
            md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            bytHash = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hashByte2MD5(bytHash);
    }
    public String hashByte2MD5(byte[] bytHash){
        StringBuffer sb = new StringBuffer();
        for(int i = 0;i<bytHash.length;i++){
            // Masking maps each signed byte into 0..255, and values under 16 get a leading zero,
            // so every byte becomes two lowercase hex digits: -1 gives "ff", 10 gives "0a". A
            // 16-byte digest gives 32 characters.
            int param = bytHash[i] & 0xff ;
            if(param < 16){  // 16進値が絶対値で一桁になる時 頭に0を補う
                sb.append("0" + Integer.toHexString(param));
            }else{
                sb.append(Integer.toHexString(param));
            }
        }
        return sb.toString();
    }

    public boolean netWorkConnected(Context context){
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // No active network counts as not connected.
        if(networkInfo != null){
            return networkInfo.isConnected();
        }
        return false;
    }

    public int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        // Stays 0 if the package lookup throws; getVersionName likewise returns "" on failure.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(),0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    public String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo packageInfo = 
                    pm.getPackageInfo(context.getPackageName(),0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

	/**
	 * 使用中デバイス情報を取得します。
	 * @return
	 */
	public String getDefaultUA()
	{
		// Fields are joined after the prefix with "_"; if one throws, the string built so far is
		// returned.
		String res = "sscr_android" ;
		try{
			res += "_" + Build.VERSION.RELEASE ;//Version
			res += "_" + Build.VERSION.SDK ;//SDK
			res += "_" + Build.VERSION.SDK_INT ;//SDK
			res += "_" + Build.VERSION.INCREMENTAL ;
			res += "_" + Build.VERSION.CODENAME ;
		}catch(Exception ie){
			ie.printStackTrace();
		}
		return res;
	}

    public void log(String tag, String message){
    }

    /**
     * キーボードの表示をコントロールします
     * @param activity
     */
    public void hideKeyboardInit(Activity activity){
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
    public void hideKeyboard(Activity activity, View v){
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // v supplies the window token; HIDE_NOT_ALWAYS leaves a keyboard that was shown
        // explicitly.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void fixBtnView(Button btn){
        // 15dip text on a single line, with any overflow handled as a marquee instead of wrapping.
        btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        btn.setLines(1);
        btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    /**
     * ファイルを読み出す
     * @param fname
     * @return
     */
    public String fileRead(String fname){
        StringBuffer sb = new StringBuffer("");
        try {
            File file = new File(fname);
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            String text;
            // readLine strips line terminators, so lines are joined with no separator: "a\nb"
            // yields "ab". On error, whatever was read so far is returned, or "" if the open
            // failed.
            while( null != (text = br.readLine())) {
                sb.append(text);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    /**
     * アセットからテキストを読み出します。
     * @param fileName
     * @return
     */
    public String loadTextAsset(String fileName , Context ctx){
        String res = null;
        try {
            AssetManager manager = ctx.getAssets();
            InputStream is = manager.open(fileName);
            // Decodes as UTF-8; null is returned if the asset cannot be opened or read.
            res = loadText(is , DEFAULT_ENCORDING);
        } catch (Exception e) {
            e.printStackTrace();
            log(e.getMessage());
        }
        return res;
    }

    /**
     * テキストを読み出します。
     * @param is
     * @param encoding
     * @return
     * @throws Exception
     */
    public final static String loadText(InputStream is , String encoding) throws Exception{
        // Uses the given encoding for decoding, while the buffer size always comes from
        // DEFAULT_READ_LENGTH.
        String res = new String(readStream(is, DEFAULT_READ_LENGTH) , encoding);
        return res;
    }


    /**
     * InpuutStreamからバイト配列を読み込みます
     * @param is
     * @param readLen
     * @return
     * @throws Exception
     */
    public final static byte[] readStream (InputStream is , int readLen) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(readLen);
        byte[] readBytes = new byte[readLen];
        int readSize = 0;
        BufferedInputStream bis = new BufferedInputStream(is , readLen);
        try {
            // Loops until read returns -1 at end of stream, appending only the bytes actually read
            // each time.
            while ((readSize = bis.read(readBytes, 0, readLen)) > 0) {
                bos.write(readBytes, 0, readSize);
            }
            return bos.toByteArray();
        } finally {
            try {
                // The array was already returned by toByteArray, so resetting does not affect it;
                // closing bis also closes the caller's stream, and close errors are ignored.
                bos.reset();
                bis.close();
            } catch (Exception e) {
            }
        }
    }

    public static String getPath(Context context, Uri uri) {
        // Returns the DATA column of the first row, and try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

}
