package com.telrevik.smartcommunity.page.home_page.acivity.talkback.machine;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * Scans a door station's QR code (Cmd=DeviceBind;X=<device id>) for the intercom home's bind.
 */
public class MachineQrcodeActivity extends CaptureActivity {
}
