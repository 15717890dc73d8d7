/*
 * Receives a chemical element and its strings on add-result and remove-result events.
 */
package casio.util;

import casio.util.chemistry.ChemicalElement;

import java.util.ArrayList;

public interface SearchCallback {
    void onAddResult(ChemicalElement item, ArrayList<String> data);
    void onRemoveResult(ChemicalElement item, ArrayList<String> data);
}
