// Stand-in for AndEngine's SimpleBaseGameActivity: subclasses give onCreateResources() and onCreateScene().
package org.andengine.ui.activity;

public abstract class SimpleBaseGameActivity extends BaseGameActivity {
}
