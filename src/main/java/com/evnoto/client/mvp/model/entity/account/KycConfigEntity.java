/*
 * Builds a KYC configuration from a loosely typed map and defines string codes for photo
 * directions and a no-album flag. fromMap passes each of five keys through mapToStringArray, which
 * casts a list value to Integers and converts each element to a string with the generic map
 * helper; a missing or non-list value becomes an empty list. isValidDirection checks a string
 * against the three direction codes.
 */
package com.evnoto.client.mvp.model.entity.account;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import lombok.Data;

@Data
public class KycConfigEntity {
    public static final String PHOTO_DIRECTION_FRONT = "1";
    public static final String PHOTO_DIRECTION_BACK = "2";
    public static final String PHOTO_DIRECTION_HOLDING = "3";

    /**
     * 4 - 禁止用户从相册上传图片 (必须拍照)
     */
    public static final String FLAG_NOT_ALLOW_ALBUM = "4";

    private List<String> idCards;
    private List<String> passports;
    private List<String> drivingLicenses;
    private List<String> juniorCardTypes;
    private List<String> seniorCardTypes;

    /**
     * Each key is read independently, so a map with only "idCards" gives that list plus four empty
     * lists; unknown keys are ignored.
     */
    public static KycConfigEntity fromMap(@NonNull HashMap<String, Object> obj) {
        KycConfigEntity configEntity = new KycConfigEntity();

        List<String> drivingLicenses = mapToStringArray(obj.get("drivingLicenses"));
        List<String> idCards = mapToStringArray(obj.get("idCards"));
        List<String> passports = mapToStringArray(obj.get("passports"));

        List<String> seniorCardTypes = mapToStringArray(obj.get("seniorCardTypes"));
        List<String> juniorCardTypes = mapToStringArray(obj.get("juniorCardTypes"));

        configEntity.setDrivingLicenses(drivingLicenses);
        configEntity.setIdCards(idCards);
        configEntity.setPassports(passports);
        configEntity.setSeniorCardTypes(seniorCardTypes);
        configEntity.setJuniorCardTypes(juniorCardTypes);

        return configEntity;
    }

    /**
     * Only the exact strings "1", "2" and "3" pass; null, "4" or " 1" return false, and equals on
     * the constant keeps null from throwing.
     */
    public static boolean isValidDirection(String direction) {
        return PHOTO_DIRECTION_FRONT.equals(direction)
                || PHOTO_DIRECTION_BACK.equals(direction)
                || PHOTO_DIRECTION_HOLDING.equals(direction);
    }

    /**
     * Applies mapper to each element in order into a new ArrayList of the same size; list must not
     * be null.
     */
    private static <T, R> List<R> map(List<T> list, Function<T, R> mapper) {
        List<R> result = new ArrayList<>();

        for (T el : list) {
            R mapped = mapper.apply(el);
            result.add(mapped);
        }

        return result;
    }

    /**
     * For example, a list value of [1, 2] becomes ["1", "2"].
     */
    private static List<String> mapToStringArray(Object obj) {
        if (obj instanceof List) {
            List<Integer> idList = (List<Integer>) obj;
            return map(idList, id -> id.toString());
        } else {
            // This empty list cannot be modified, so callers that try to add to it will throw.
            return Collections.emptyList();
        }
    }
}
