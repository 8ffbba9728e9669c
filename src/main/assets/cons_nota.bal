# the note form, loaded into scv_datos: the views that consultas_notas binds and LS_cons_nota looks up
pn_datos Panel - 0 0 300 330 color=#FFFFF8E1
imageview1 ImageView - 0 0 300 240 color=#FFFFFFFF
label1 Label - 10 0 280 24 textsize=14 text=
edittext1 Button - 5 70 110 44 text=
edittext2 Button - 120 70 70 44 text=
edittext4 Button - 195 70 100 44 text=
edittext5 EditText - 250 30 40 40 text=
edittext3 EditText - 10 120 280 100 text=
spnfont Spinner - 10 250 140 44
spnfontsize Spinner - 160 250 100 44
