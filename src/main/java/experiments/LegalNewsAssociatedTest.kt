package experiments

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The experiment that associates legal news with the app; its group comes from the remote
 * configuration.
 */
class LegalNewsAssociatedTest {
    fun isAssociated(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("legal_news_associated")
}
