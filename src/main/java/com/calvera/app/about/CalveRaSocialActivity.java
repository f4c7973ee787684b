package com.calvera.app.about;

import android.widget.TextView;

import com.calvera.app.R;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.navdrawer.AppBarDrawerActivity;
import com.calvera.app.util.SocialNetworkHelper;

public class CalveRaSocialActivity extends AppBarDrawerActivity {

    private void setupSocialLinks() {
        // Each logo view is passed with its page link and the same Source.SOCIAL value. What the
        // view does with the link is decided inside SocialNetworkHelper.setupLogo.
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.inst_logo_company), "https://www.instagram.com/example.company", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.fb_logo_company), "https://www.facebook.com/ExampleCompany", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.vk_logo_company), "http://vk.com/ExampleCompany", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.ok_logo_company), "http://www.odnoklassniki.ru/ExampleCompany", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.zen_logo_company), "https://zen.yandex.ru/id/0123456789abcdef01234567", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.twitter_logo_company), "https://twitter.com/Example_Company", Source.SOCIAL
        );
        SocialNetworkHelper.setupLogo(
                this, findViewById(R.id.vk_logo_student), "http://vk.com/example.students", Source.SOCIAL
        );
        TextView copyright = findViewById(R.id.copyright);
        copyright.setText(String.format(getString(R.string.about_screen_copyright), CalveRaApp.getInstance().getSettings().getCopyrightYear()));
    }

    @Override
    protected void onPostInitHook() {
        setContentView(R.layout.consultant_plus_social);

        setupSocialLinks();
    }

    @Override
    public int getSelectedMenuId() {
        return R.id.drawer_item_social;
    }
}
