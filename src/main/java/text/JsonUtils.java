package text;

/** The same toString() tail as strings.JsonUtils, under the name ResponseModel and VideoResponse use. */
public final class JsonUtils extends strings.JsonUtils {

    public static String appendClose(StringBuilder builder, String value, char close) {
        return finishString(builder, value, close);
    }
}
