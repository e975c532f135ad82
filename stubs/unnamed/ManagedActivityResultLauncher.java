/*
 * Stand-in for AndroidX activity-compose's ManagedActivityResultLauncher with the document
 * contracts: contract 0 opens a document of the given MIME types (String[]), contract 1 creates a
 * JSON document under the given file name. K launches the request; the picked document's Uri
 * comes back in the result Intent.
 */
package unnamed;

import android.content.Intent;

public final class ManagedActivityResultLauncher {
    public final ResultLauncher launcher;
    public final byte contract;

    public ManagedActivityResultLauncher(ResultLauncher launcher, byte contract) {
        this.launcher = launcher;
        this.contract = contract;
    }

    public void K(Object input) {
        Intent intent;
        if (contract == 0) {
            String[] types = (String[]) input;
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(types.length == 1 ? types[0] : "*/*").putExtra(Intent.EXTRA_MIME_TYPES, types);
        } else {
            intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/json").putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        launcher.launch(intent);
    }
}
