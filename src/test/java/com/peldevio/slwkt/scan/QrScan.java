package com.peldevio.slwkt.scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.qrscan.QRCodeGenerator;
import com.peldevio.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Shows the scanner a QR code that the app's own generator drew, as the camera would. */
final class QrScan {
    private QrScan() {
    }

    /** The scanner as the main tabs' scan button starts it. */
    static CommonScanActivity fromMain() {
        return open(new Intent().putExtra("intent_from_main", true).putExtra("intent_permission_change_dept", true));
    }

    static CommonScanActivity open(Intent extras) {
        // the device's media player knows the beep sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class).putExtras(extras);
        return Robolectric.buildActivity(CommonScanActivity.class, i).setup().get();
    }

    /** Starts the scan; the decoded text reaches the app once the main looper runs. */
    static void show(CommonScanActivity scanner, String text) {
        QRCodeView view = scanner.findViewById(R.id.zxingview);
        QRCodeGenerator.encodeQRCode(text, 400, view::decodeQRCode);
    }

    /** The screen the scanner opened, or null. */
    static Intent next(CommonScanActivity scanner) {
        return shadowOf(scanner).getNextStartedActivity();
    }

    /** Rows of a server list whose fields match the given pairs. */
    static long count(StubServer server, String list, String... kv) {
        com.alibaba.fastjson.JSONArray rows = server.data().getJSONArray(list);
        return rows == null ? 0 : rows.stream().filter(o -> {
            for (int i = 0; i < kv.length; i += 2) {
                if (!kv[i + 1].equals(((JSONObject) o).getString(kv[i]))) {
                    return false;
                }
            }
            return true;
        }).count();
    }
}
