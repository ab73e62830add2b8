package com.galmera.clibrary.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.galmera.clibrary.net.model.response.Scenes;
import com.galmera.clibrary.util.Storage;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SceneLoaderTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Every storage key of the library is hidden (it reads ""): an empty string there clears them all.
        Storage.Companion.getInstance().putString("", "");
    }

    @Test
    public void storedSceneListIsRead() {
        Storage.Companion.getInstance().putString("", "[{\"placementId\":\"p1\",\"scenes\":\"home\"}]");
        List<Scenes> scenes = SceneLoader.getScenes();
        assertEquals(1, scenes.size());
        assertEquals("p1", scenes.get(0).getPlacementId());
        // A list is no track object.
        assertNull(SceneLoader.getTrack());
    }

    @Test
    public void nothingStoredGivesNoScenes() {
        assertNull(SceneLoader.getScenes());
        assertNull(SceneLoader.getTrack());
        assertFalse(SceneLoader.isSceneEnabled());
    }
}
