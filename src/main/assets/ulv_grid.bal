# a row of proceso1's list: five labels that _item_llenar fills and places
l1 Label - 0 0 0 50 text=
l2 Label - 0 0 60 50 text=
l3 Label - 0 0 200 50 text=
l4 Label - 0 0 0 50 text=
l5 Label - 0 0 0 50 text=
