/*
 * Editable SAX Attributes list that keeps each attribute as five consecutive strings in data: uri,
 * localName, qName, type and value. length counts attributes while data.length is the slot
 * capacity, so attribute i lives in slots i*5 to i*5+4. Index getters return null outside
 * 0..length-1, name lookups scan in order and return the first match or -1/null, and the edit
 * methods throw ArrayIndexOutOfBoundsException for a bad index.
 */
package unnamed;

import org.xml.sax.Attributes;

public class MutableAttributes implements Attributes
{
    /**
     * Starts with no storage; the first addAttribute allocates it.
     */
    public MutableAttributes()
    {
        length = 0;
        data = null;
    }

    public MutableAttributes(Attributes atts)
    {
        setAttributes(atts);
    }

    /**
     * Grows the capacity first, then writes the record just past the last one. Example: with two
     * attributes stored, the new one fills slots 10 to 14 and length becomes 3.
     */
    public void addAttribute(String uri, String localName, String qName, String type, String value)
    {
        ensureCapacity(length + 1);
        data[length * 5] = uri;
        data[length * 5 + 1] = localName;
        data[length * 5 + 2] = qName;
        data[length * 5 + 3] = type;
        data[length * 5 + 4] = value;
        length++;
    }

    public final void throwIllegalIndex(int index) throws ArrayIndexOutOfBoundsException
    {
        throw new ArrayIndexOutOfBoundsException(new StringBuffer("Attempt to modify attribute at illegal index: ").append(index).toString());
    }

    /**
     * Nulls only the used slots so their strings can be collected, and keeps the array for reuse.
     */
    public void clear()
    {
        if(data != null)
        {
            for(int i = 0; i < length * 5; i++)
                data[i] = null;

        }
        length = 0;
    }

    /**
     * n counts attributes, not slots. Capacity starts at 25 slots (five attributes) and doubles
     * until it holds n*5; for example, 25 slots with n = 6 need 30, so the array grows to 50. Only
     * the used length*5 slots are copied.
     */
    public final void ensureCapacity(int n)
    {
        if(n <= 0)
            return;
        int max;
        if(data == null || data.length == 0)
            max = 25;
        else
        {
            if(data.length >= n * 5)
                return;
            max = data.length;
        }
        for(; max < n * 5; max *= 2);
        String newData[] = new String[max];
        if(length > 0)
            System.arraycopy(data, 0, newData, 0, length * 5);
        data = newData;
    }

    public int getIndex(String uri, String localName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i].equals(uri) && data[i + 1].equals(localName))
                return i / 5;

        return -1;
    }

    public int getLength()
    {
        return length;
    }

    public String getLocalName(int index)
    {
        if(index >= 0 && index < length)
            return data[index * 5 + 1];
        else
            return null;
    }

    public String getQName(int index)
    {
        if(index >= 0 && index < length)
            return data[index * 5 + 2];
        else
            return null;
    }

    public String getType(int i)
    {
        if(i >= 0 && i < length)
            return data[i * 5 + 3];
        else
            return null;
    }

    public String getType(String uri, String localName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i].equals(uri) && data[i + 1].equals(localName))
                return data[i + 3];

        return null;
    }

    public String getURI(int index)
    {
        if(index >= 0 && index < length)
            return data[index * 5];
        else
            return null;
    }

    public String getValue(int index)
    {
        if(index >= 0 && index < length)
            return data[index * 5 + 4];
        else
            return null;
    }

    public String getValue(String uri, String localName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i].equals(uri) && data[i + 1].equals(localName))
                return data[i + 4];

        return null;
    }

    /**
     * Shifts later records down one place and nulls the freed last record. Example: with length 3,
     * removing index 0 copies slots 5 to 14 onto 0 to 9, then clears 10 to 14.
     */
    public void removeAttribute(int index)
    {
        if(index < 0 || index >= length)
            throwIllegalIndex(index);
        if(index < length - 1)
            System.arraycopy(data, (index + 1) * 5, data, index * 5, (length - index - 1) * 5);
        int i = (length - 1) * 5;
        data[i++] = null;
        data[i++] = null;
        data[i++] = null;
        data[i++] = null;
        data[i] = null;
        length--;
    }

    /**
     * Overwrites an existing record only; it does not append at index length.
     */
    public void setAttribute(int index, String uri, String localName, String qName, String type, String value)
    {
        if(index < 0 || index >= length)
        {
            throwIllegalIndex(index);
        } else
        {
            data[index * 5] = uri;
            data[index * 5 + 1] = localName;
            data[index * 5 + 2] = qName;
            data[index * 5 + 3] = type;
            data[index * 5 + 4] = value;
            return;
        }
    }

    /**
     * Replaces everything with a copy of atts in an array sized exactly to it, dropping any spare
     * capacity; with zero attributes the cleared old array is kept.
     */
    public void setAttributes(Attributes atts)
    {
        clear();
        length = atts.getLength();
        if(length > 0)
        {
            data = new String[length * 5];
            for(int i = 0; i < length; i++)
            {
                data[i * 5] = atts.getURI(i);
                data[i * 5 + 1] = atts.getLocalName(i);
                data[i * 5 + 2] = atts.getQName(i);
                data[i * 5 + 3] = atts.getType(i);
                data[i * 5 + 4] = atts.getValue(i);
            }

        }
    }

    /**
     * Matches on the qName slot alone and ignores the uri and localName slots.
     */
    public int getIndex(String qName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i + 2].equals(qName))
                return i / 5;

        return -1;
    }

    public String getType(String qName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i + 2].equals(qName))
                return data[i + 3];

        return null;
    }

    public String getValue(String qName)
    {
        int max = length * 5;
        for(int i = 0; i < max; i += 5)
            if(data[i + 2].equals(qName))
                return data[i + 4];

        return null;
    }

    public String data[];
    public int length;
}
