package tn.winwinjeux.data.preferences
