// Stand-in for androidx.appcompat (AppCompatActivity), written for this app.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
