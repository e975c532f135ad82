package unnamed;

import java.util.Map;

/**
 * Both getSource and getConverter return null unless an implementer overrides them, so callers
 * must handle a missing source or converter.
 */
public interface Controller
{
    Map getAttributes();

    default Function2 getSource()
    {
        final Function2 result;
        result = null;

        return result;
    }

    default Function1 getConverter()
    {
        final Function1 result;
        result = null;

        return result;
    }

    void reset();
    int getCount();
    int getIndex();
    Function1 getMapper();
}
