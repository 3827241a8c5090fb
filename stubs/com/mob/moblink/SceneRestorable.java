// Stand-in for MobLink (not served here): an activity that takes the data of a restored scene.
package com.mob.moblink;

public interface SceneRestorable {
    void onReturnSceneData(Scene scene);
}
