package com.peldevio.slwkt.scan;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.profile.JobTest;
import com.peldevio.slwkt.qrscan.QRCodeGenerator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Base of the scan tests: shows the scanner a QR code that the app's own generator drew, as the camera would. */
abstract class ScanSteps extends JobTest {

    /** The scanner as the main tabs' scan button starts it, once it read the code and closed. */
    static CommonScanActivity scan(String code) {
        return scan(new Intent().putExtra("intent_from_main", true).putExtra("intent_permission_change_dept", true), code);
    }

    /** The scanner started with the given extras, once it read the code and closed. */
    static CommonScanActivity scan(Intent extras, String code) {
        CommonScanActivity scanner = scanner(extras);
        QRCodeView view = scanner.findViewById(R.id.zxingview);
        QRCodeGenerator.encodeQRCode(code, 400, view::decodeQRCode);
        waitFor(scanner::isFinishing);
        return scanner;
    }

    static CommonScanActivity scanner(Intent extras) {
        // the device's media player knows the beep sound
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        return start(CommonScanActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommonScanActivity.class).putExtras(extras));
    }

    /** The screen the scanner opened, or null. */
    static Intent opened(CommonScanActivity scanner) {
        return shadowOf(scanner).getNextStartedActivity();
    }

    /** Rows of a server list whose fields match the given pairs. */
    long count(String list, String... kv) {
        JSONArray rows = server.data().getJSONArray(list);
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
