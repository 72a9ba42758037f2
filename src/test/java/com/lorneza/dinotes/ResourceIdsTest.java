package com.lorneza.dinotes;

import static org.junit.Assert.assertEquals;

import app.resources.ResourceIds;
import com.firemobile.writediary.dinotes.R;

import java.lang.reflect.Field;

import org.junit.Test;

/** The numbers that the code uses as view ids must be the ids that the resource build gives. */
public class ResourceIdsTest {

    @Test
    public void everyNumericViewIdIsTheGeneratedId() throws Exception {
        for (Field field : ResourceIds.class.getFields()) {
            assertEquals(field.getName(), R.id.class.getField(field.getName()).getInt(null), field.getInt(null));
        }
    }
}
