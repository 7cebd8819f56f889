/*
 * Checks entity behaviour that the rest of the app depends on, with each test building its objects
 * in plain code and asserting through getters or public fields. One test reads a JSON list
 * response with a default Jackson ObjectMapper, and another writes a Story to an Android Parcel
 * and reads it back through its CREATOR. The others look objects up in lists, which relies on
 * equals and hashCode of Story, Storys.ViewRecord and the image picker's ImageItem. The tests
 * share no state and may run in any order; Robolectric supplies the Parcel implementation.
 */
package com.prirorio.storyship.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lzy.imagepicker.bean.ImageItem;
import com.prirorio.storyship.model.entity.Label;
import com.prirorio.storyship.model.entity.SerialStory;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.Storys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the entities hold for the jobs: responses read as Retrofit's Jackson converter reads
 * them, a story crossing to the player service as a Parcel, and stories, records and picked images
 * found again in lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EntityRulesTest {

    @Test
    public void listResponseReadsStatusPageAndStoriesAndSkipsUnknownKeys() throws Exception {
        // The story carries newKey and the root carries serverOnly, and no assertion reads either.
        // A default ObjectMapper fails on unknown properties, so this parse succeeds only if the
        // entity classes themselves accept unknown keys.
        String json = "{\"status\":{\"code\":1,\"msg\":\"ok\"},"
                + "\"page\":{\"pageNo\":2,\"hasNext\":true,\"rsCount\":31,\"pageSize\":10},"
                + "\"storys\":[{\"id\":7,\"name\":\"Moon\",\"isFree\":1,\"duration\":125000,"
                + "\"labels\":[{\"content\":\"sleep\"}],\"weekLabels\":[\"w1\"],\"newKey\":3}],"
                + "\"serverOnly\":\"x\"}";
        Storys storys = new ObjectMapper().readValue(json, Storys.class);

        assertEquals(1, storys.getStatus().getCode());
        assertEquals("ok", storys.getStatus().getMsg());
        assertTrue(storys.getPage().isHasNext());
        // pageNo is read as a field while the other page values go through getters.
        assertEquals(2, storys.getPage().pageNo);
        assertEquals(31, storys.getPage().getRsCount());
        Story story = storys.getStorys().get(0);
        assertEquals(7, story.getId());
        assertEquals(1, story.getIsFree());
        assertEquals(125000L, story.getDuration());
        assertEquals("sleep", story.getLabels().get(0).getContent());
        assertEquals(Arrays.asList("w1"), story.getWeekLabels());
    }

    @Test
    public void storyCrossesParcelWithServerAndLocalState() {
        // The values set here mix what the server sends (id through weekLabels) with what the app
        // sets locally (download status, progress, size, path, playing flag, referer), and every
        // one must survive the round trip.
        Story story = new Story();
        story.setId(42);
        story.setName("Star ship");
        story.setAppUrl("http://example.invalid/a.zip");
        story.setType(2);
        story.setIsBuy(1);
        story.setDuration(61000L);
        story.setSerialStoryId(5);
        Label label = new Label();
        label.setContent("space");
        ArrayList<Label> labels = new ArrayList<>();
        labels.add(label);
        story.setLabels(labels);
        story.setWeekLabels(Arrays.asList("a", "b"));
        story.setDownStatus(2);
        story.setProgress(100);
        story.setSize(2048L);
        story.setLocalPath("/data/story/42");
        story.setPlaying(true);
        story.setRefererGroupData("home");

        Parcel parcel = Parcel.obtain();
        story.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end of the data, so it is reset to 0 before
        // createFromParcel; without that the read would start past every written value.
        parcel.setDataPosition(0);
        Story copy = Story.CREATOR.createFromParcel(parcel);
        // The Parcel goes back to the pool only after the copy has been read out of it.
        parcel.recycle();

        assertEquals(42, copy.getId());
        assertEquals("Star ship", copy.getName());
        assertEquals("http://example.invalid/a.zip", copy.getAppUrl());
        assertEquals(2, copy.getType());
        assertEquals(1, copy.getIsBuy());
        assertEquals(61000L, copy.getDuration());
        assertEquals(5, copy.getSerialStoryId());
        assertEquals("space", copy.getLabels().get(0).getContent());
        assertEquals(Arrays.asList("a", "b"), copy.getWeekLabels());
        assertEquals(2, copy.getDownStatus());
        assertEquals(100, copy.getProgress());
        assertEquals(2048L, copy.getSize());
        assertEquals("/data/story/42", copy.getLocalPath());
        assertTrue(copy.isPlaying());
        assertEquals("home", copy.refererGroup);
    }

    @Test
    public void storiesAndRecordsAreFoundInListsById() {
        Story fromServer = new Story();
        fromServer.setId(3);
        fromServer.setName("server copy");
        Story other = new Story();
        other.setId(4);
        Story fromDatabase = new Story();
        fromDatabase.setId(3);
        fromDatabase.setDownStatus(2);

        List<Story> page = Arrays.asList(other, fromServer);
        // fromDatabase shares only id 3 with fromServer, since its name and download status
        // differ. indexOf still finds it at position 1, so Story equality goes by id, and the next
        // line checks that the hash code does too.
        assertEquals(1, page.indexOf(fromDatabase));
        assertEquals(fromServer.hashCode(), fromDatabase.hashCode());

        Storys.ViewRecord record = new Storys.ViewRecord();
        record.setStory(fromServer);
        Storys.ViewRecord otherRecord = new Storys.ViewRecord();
        otherRecord.setStory(other);
        Storys.ViewRecord probe = new Storys.ViewRecord();
        probe.setStory(fromDatabase);
        // The list starts with a SerialStory, and indexOf calls probe.equals on each element, so
        // ViewRecord.equals must return false for another type rather than fail. It then matches
        // record at index 2 through the stories' shared id 3.
        List<Object> rows = Arrays.asList(new SerialStory(), otherRecord, record);
        assertEquals(2, rows.indexOf(probe));
        // A ViewRecord does not equal the bare Story it holds.
        assertFalse(probe.equals(fromDatabase));
    }

    @Test
    public void repickedImageMatchesItsEarlierUploadByPath() {
        ImageItem uploaded = new ImageItem();
        uploaded.path = "/sdcard/a.jpg";
        uploaded.postStatus = 3;
        uploaded.ossPath = "diary/a.jpg";
        ImageItem repicked = new ImageItem();
        repicked.path = "/sdcard/a.jpg";
        ImageItem fresh = new ImageItem();
        fresh.path = "/sdcard/b.jpg";

        // repicked has only the path of uploaded, with no status or storage path, yet it is found
        // at index 1. Against fresh alone, whose path differs, indexOf returns -1.
        List<ImageItem> earlier = Arrays.asList(fresh, uploaded);
        assertEquals(1, earlier.indexOf(repicked));
        assertEquals(-1, Arrays.asList(fresh).indexOf(repicked));
    }
}
