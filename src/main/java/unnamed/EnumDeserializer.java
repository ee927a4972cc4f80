/*
 * Turns a JSON integer, string or null into a constant of one enum class for fastjson. The
 * constructor hashes every constant name once and keeps the hashes sorted, with sortedEnums
 * holding the matching constant at the same index. A string is then resolved by hashing it and
 * binary searching, not by comparing names.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;
import java.util.Arrays;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;

public class EnumDeserializer implements Deserializer
{

    public final Class<?> enumClass;
    public final Enum[] enumConstants;
    public long[] sortedHashCodes;
    public final Enum[] sortedEnums;

    public EnumDeserializer(Class<?> enumClass)
    {
        super();
        this.enumClass = enumClass;
        this.enumConstants = (Enum[]) enumClass.getEnumConstants();

        // initial sortedHashCodes
        long[] originalHashCodes = new long[this.enumConstants.length];
        this.sortedHashCodes = new long[this.enumConstants.length];
        for (int i = 0; i < this.enumConstants.length; ++i)
        {
            String name = this.enumConstants[i].name();
            // FNV-1a 64-bit hash
            long hash = -3750763034362895579L;
            for (int j = 0; j < name.length(); ++j)
            {
                hash = (hash ^ name.charAt(j)) * 1099511628211L;
            }
            originalHashCodes[i] = hash;
            sortedHashCodes[i] = hash;
        }

        // Sorting breaks the link to declaration order. The loop below restores it by finding each
        // sorted hash among the unsorted ones, so sortedEnums[i] is the constant whose name hashes
        // to sortedHashCodes[i].
        Arrays.sort(this.sortedHashCodes);

        this.sortedEnums = new Enum[this.enumConstants.length];
        for (int i = 0; i < this.sortedHashCodes.length; ++i)
        {
            for (int j = 0; j < originalHashCodes.length; ++j)
            {
                if (this.sortedHashCodes[i] == originalHashCodes[j])
                {
                    this.sortedEnums[i] = this.enumConstants[j];
                    break;
                }
            }
        }
    }

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName)
    {
        try
        {
            JSONLexer lexer = parser.lexer;

            int token = lexer.currentToken;
            // Integers are read as ordinals: with three constants, 0 to 2 are accepted, while 3 or
            // -1 throws.
            if (token == 2)
            {
                int intValue = lexer.intValue();
                lexer.nextToken(16);

                if (intValue < 0 || intValue >= enumConstants.length)
                {
                    throw new JSONException("parse enum " + this.enumClass.getName() + " error, value : " + intValue);
                }

                return (T) enumConstants[intValue];
            } else if (token == 4)
            {
                String name = lexer.stringVal();
                lexer.nextToken(16);
                // An empty string gives null, and so does a name that matches no constant. Names
                // match exactly, case included, because every char enters the hash.
                if (name.length() == 0)
                {
                    return null;
                }
                // FNV-1a 64-bit hash
                long hash = -3750763034362895579L;
                for (int i = 0; i < name.length(); ++i)
                {
                    hash = (hash ^ name.charAt(i)) * 1099511628211L;
                }
                int index = Arrays.binarySearch(sortedHashCodes, hash);
                if (index < 0)
                {
                    return null;
                }
                return (T) sortedEnums[index];
            } else if (token == 8)
            {
                lexer.nextToken(16);
                return null;
            } else
            {
                // Any other token is parsed in full so the message can show the offending value.
                Object value = parser.parse();
                throw new JSONException("parse enum " + this.enumClass.getName() + " error, value : " + value);
            }
        } catch (JSONException e)
        {
            throw e;
        } catch (Exception e)
        {
            throw new JSONException(e.getMessage(), e);
        }

    }
}
