/*
 * Describes how to parse a JSON string field: a type tag (_obj, _list, _set or _map) plus three
 * Class slots. The factory methods fill the slots to suit each tag. ofValue(source, stringValue)
 * picks the JSONUtils.fromJSON call by tag and returns null for a tag it does not know. ofList,
 * ofSet, ofObj and ofMap check the tag first and then return typed results.
 */
package com.spring.boxes.dollar.term;

import com.google.common.base.Preconditions;
import com.spring.boxes.dollar.JSONUtils;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * json存储字段
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StringValue implements Serializable {

    /**
     * 基础类型:obj,list,set,map
     * 当value是list时,最好使用成员变量类型表示即可
     */
    private String type;
    /**
     * Slot layout: type1 is the container class (for _obj the object's own class), type2 the
     * element or key type, type3 the map value type; unused slots hold Void.class.
     */
    private Class<?> type1;
    private Class<?> type2;
    private Class<?> type3;


    public static final String  _OBJ = "_obj";
    public static final String  _MAP = "_map";
    public static final String  _SET = "_set";
    public static final String  _LIST = "_list";


    /**
     * The key type goes to type2 and the value type to type3, so newMap(String.class, Long.class)
     * gives ("_map", Map.class, String.class, Long.class).
     */
    public static StringValue newMap(Class<?> keyType,Class<?> valueType){

        return new StringValue(_MAP,Map.class,keyType,valueType);
    }


    public static StringValue newObj(Class<?> valueType){

        // These checks compare classes by identity, so only String, Number, List, Set and Map
        // themselves are rejected; Integer.class or ArrayList.class still pass and become _obj.
        if(valueType == String.class || valueType == Number.class) {
            throw new UnsupportedOperationException("only for object json serialize");
        }

        if(valueType == List.class){
            throw new UnsupportedOperationException("should be use _list type");
        }

        if(valueType == Set.class){
            throw new UnsupportedOperationException("should be use _set type");
        }

        if(valueType == Map.class){
            throw new UnsupportedOperationException("should be use _map type");
        }

        // For _obj the object's own class goes in type1, and the unused slots hold Void.class.
        return new StringValue(_OBJ,valueType,Void.class,Void.class);
    }


    public static StringValue newSet(Class<?> valueType){

        // The element type goes in type2, as with newList; ofSet and ofList read the element class
        // from type2.
        return new StringValue(_SET,Set.class,valueType,Void.class);
    }


    public static StringValue newList(Class<?> valueType){

        return new StringValue(_LIST,List.class,valueType,Void.class);
    }


    public static <T>T ofValue(String source, Function<String,T> function){

        // The source, even null, goes straight to the function; StringValue adds no checks on this
        // path.
        return function.apply(source);
    }


    public static <T>T ofValue(String source, StringValue settingValue, BiFunction<String,StringValue,T> function){

        return function.apply(source,settingValue);
    }


    public static Object ofValue(String source,StringValue stringValue){

        // A null source returns null before stringValue is touched. For any other source
        // stringValue must be non-null, or getType() throws.
        if(Objects.isNull(source)){
            return null;
        }
        if(_OBJ.equals(stringValue.getType())){
            return JSONUtils.fromJSON(source,stringValue.getType1());
        }
        if(_LIST.equals(stringValue.getType())){
            // The raw List container is paired with type2, so the element class sets the type of
            // each parsed item.
            return JSONUtils.fromJSON(source,List.class,stringValue.getType2());
        }
        if(_SET.equals(stringValue.getType())){
            return JSONUtils.fromJSON(source,Set.class,stringValue.getType2());
        }
        if(_MAP.equals(stringValue.getType())){
            return JSONUtils.fromJSON(source,Map.class,stringValue.getType2(),stringValue.getType3());
        }
        // A descriptor whose tag matches none of the four constants gives null rather than an
        // error.
        return null;
    }


    public static <T>List<T> ofList(String source,StringValue stringValue){

        // The typed readers reject a null or mismatched descriptor with IllegalArgumentException
        // before parsing. For example, ofList with a newSet descriptor fails with "stringValue
        // mismatch _list (_set)".
        Preconditions.checkArgument(Objects.nonNull(stringValue),"empty stringValue");
        Preconditions.checkArgument(_LIST.equals(stringValue.getType()),
                String.format("stringValue mismatch _list (%s)",stringValue.getType()));
        return JSONUtils.fromJSON(source,List.class,stringValue.getType2());
    }


    public static <T>Set<T> ofSet(String source,StringValue stringValue){

        Preconditions.checkArgument(Objects.nonNull(stringValue),"empty stringValue");
        Preconditions.checkArgument(_SET.equals(stringValue.getType()),
                String.format("stringValue mismatch _set (%s)",stringValue.getType()));
        return JSONUtils.fromJSON(source,Set.class,stringValue.getType2());
    }


    public static <T>T ofObj(String source,StringValue stringValue){

        Preconditions.checkArgument(Objects.nonNull(stringValue),"empty stringValue");
        Preconditions.checkArgument(_OBJ.equals(stringValue.getType()),
                String.format("stringValue mismatch _obj (%s)",stringValue.getType()));
        // Only type1 is used; the T returned is whatever the caller expects, not checked against
        // type1.
        return JSONUtils.fromJSON(source,stringValue.getType1());
    }


    public static <K,V>Map<K,V> ofMap(String source,StringValue stringValue){

        Preconditions.checkArgument(Objects.nonNull(stringValue),"empty stringValue");
        Preconditions.checkArgument(_MAP.equals(stringValue.getType()),
                String.format("stringValue mismatch _map (%s)",stringValue.getType()));
        // Keys are parsed as type2 and values as type3, matching the slots that newMap fills.
        return JSONUtils.fromJSON(source,Map.class,stringValue.getType2(),stringValue.getType3());
    }
}
